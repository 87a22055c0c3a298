package utils;

import ZPio.ZPioWriteTitle;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;

public class ZJCreateTileXlsFile {
  
    /**
     * Writes these 24 column titles, in this order, as the header row of the xls file at path; an
     * IOException is only printed.
     */
    public static void ZCreateTile(String path) {
    	
    	List<String> list_str=new ArrayList<String>();
    	
        list_str.add("条码版本");
        list_str.add("条码编号");
        list_str.add("发文单位");
        list_str.add("起草单位");
    	list_str.add("公文种类或刊物名称");
    	list_str.add("发文字号");
    	list_str.add("主送单位");
    	list_str.add("主题");
    	list_str.add("成文日期");
    	list_str.add("文号年份");
    	list_str.add("标题");
    	list_str.add("联合发文");
    	list_str.add("秘密等级");
    	list_str.add("发布层次");
    	list_str.add("紧急程度");
    	list_str.add("文件限时");
    	list_str.add("拟稿人");
    	list_str.add("联系电话");
    	list_str.add("份数");
    	list_str.add("签发人");
    	list_str.add("签发日期");
    	list_str.add("备注");
    	list_str.add("条码制作单位");
    	list_str.add("条码制作日期");
    	
    	try {
			ZPioWriteTitle.ZPioWriteTitleToxls(list_str, path);
		} catch (IOException e) {
			e.printStackTrace();
		}
    	    	
    }
    
    /**
     * The index after the last row of the first sheet, so missing rows between them are counted
     * too; a sheet holding just a title row gives 1. HSSFWorkbook reads only the binary .xls
     * format.
     */
    public static int  GetTheRowCount(String path) throws IOException {
    	
    	FileInputStream fins=new FileInputStream(path);
    	
    	HSSFWorkbook wb=new HSSFWorkbook(fins);
    	Sheet sheet = wb.getSheetAt(0);
    	int row_count=sheet.getLastRowNum()+1;
    	fins.close();

		return row_count;
    	
    }
    	
}
