/*
 * Renders text as a PDF417 barcode PNG and computes trial end dates from a start date plus a
 * number of days. Both trial methods take the start date from one source when os.name contains WIN
 * and from another otherwise. They parse it with java.sql.Date.valueOf and add the days on a
 * Calendar. One then compares the end with the current time and the other formats it as
 * yyyy-MM-dd.
 */
package utils;

import com.lowagie.text.pdf.BarcodePDF417;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;

public class BarCodeGenerator {
	public static final String CHARSET="UTF-8";

	public static void  createPdf417ForOutDoc(String text, String path ) {
        BarcodePDF417 pdf = new BarcodePDF417();
        OutputStream os=null;
        
        try {
            // Encoding as UTF-8 means the 504 limit below counts bytes, so a Chinese character
            // usually costs three.
            byte[] buff = text.getBytes(CHARSET);
            pdf.setText(buff);
            int textLen = buff.length;

            // Up to 504 bytes the symbol is forced to 7 data columns; longer input leaves the
            // column count to the library.
            if (textLen <= 504) {
                pdf.setOptions(BarcodePDF417.PDF417_FIXED_COLUMNS);
                pdf.setCodeColumns(7);
            }
            Image pdfImg = pdf.createAwtImage(Color.BLACK, Color.WHITE);
            // The barcode keeps its natural width but is stretched or squashed to a fixed height
            // of 75 pixels, with white filling any transparent area.
            BufferedImage img = new BufferedImage(pdfImg.getWidth(null), 75, BufferedImage.TYPE_INT_RGB);
            Graphics graphics = img.getGraphics();
            graphics.drawImage(pdfImg, 0, 0, img.getWidth(null), img.getHeight(null), 
            		Color.WHITE, null);
    		os = new BufferedOutputStream(new FileOutputStream(path));  
            ImageIO.write(img,"PNG", os);
            
        } 
        catch(UnsupportedEncodingException e) {
             e.printStackTrace();
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
        	try {
				if(os!=null) 
					os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
        }
		
	}
    /**
     *        判断 某项功能试使用期是否已过
     * @param  path             //试用功能 的程序路径
     * @param  days             //试用时长
     * @return boolean          //如果过期返回false  未过期返回true
     */
	public static boolean TryIsOver(String path,int days) {
		boolean res=false;
         
		File file=new File(path);
		if(!file.exists()) 
		     return false;
		    
		String str_start="";
		if(get_sys_info.get_sys_name().toUpperCase().contains("WIN")) 
			str_start = get_create_time.getCreateTime("d:\\Setting.ini").replace("/", "-");
		else				
			str_start = GetTheFileCreateTime.GetTheTime();
		
		// After the slash replacement the start string must read yyyy-[m]m-[d]d, or valueOf throws
		// IllegalArgumentException; the result is local midnight.
		Date date_start = java.sql.Date.valueOf(str_start);
        
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date_start);
        calendar.add(Calendar.DATE,days);

        Date date_end = calendar.getTime();
		Date date_try = new Date();
		
		// Example: a start of 2022-06-05 and 30 days give an end of 2022-07-05 00:00, so the
		// result turns false just after that midnight.
		if(date_try.after(date_end))
			res=false;
		else
			res=true;
		
		return res;
	}
	/**
	 *     获得试用截止日期
	 * @param path
	 * @param days
	 * @return  String 
	 */
	public static String The_Date_Tryover(String path,int days) {
		
		String str_start="";
		if(get_sys_info.get_sys_name().toUpperCase().contains("WIN")) 
			str_start = get_create_time.getCreateTime(path).replace("/", "-");
		else				
			str_start = GetTheFileCreateTime.GetTheTime();
		
		Date date_start = java.sql.Date.valueOf(str_start);
   
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date_start);
		calendar.add(Calendar.DATE,days);

		Date date_end = calendar.getTime();
		SimpleDateFormat  simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
		String str_date_end = simpleDateFormat.format(date_end);
		return str_date_end;
		
	}

}
