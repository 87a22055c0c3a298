/*
 * Overwrites one cell of a named sheet in an .xls file with a string and saves the workbook back
 * to the same file. It prints the old and new values. main runs it on a fixed file, sheet and
 * cell.
 */
package ZPio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ZPioUpdate_xls {

    public static void main(String[] args) throws IOException {
        new ZPioUpdate_xls(new File("d:/test20.xls"), "Sheet0", 2, 0, "测试PIO更新功能");
    }

    /**
     * Column comes before row, so main's call (2, 0) edits the third cell of the first row.
     */
    ZPioUpdate_xls(File exlFile, String SheetName, int col, int row, String Value) throws IOException {
//新建文件输入流，对象指向被修改的Excel
        FileInputStream fis = new FileInputStream(exlFile);
//通过POI的Excel工具对象去读取Excel
        HSSFWorkbook workbook = new HSSFWorkbook(fis);
//获取要修改的工作表对象
        Sheet sheet = workbook.getSheet(SheetName);
        Cell mycell = sheet.getRow(row).getCell(col);
//获取原单元格的值
        String str1 = mycell.getStringCellValue();
//获取要被修改的单元格对象
        Row r = sheet.getRow(row);//获取要被修改的行
        Cell cell = r.getCell(col);//获取要被修改的列
//修改单元格
        cell.setCellValue(Value);//单元格内的文本
//打印测试
        System.out.println("单元格原来值为" + str1);
        System.out.println("单元格值被更新为" + Value);
//关闭输入流
        fis.close();
//新建文件输出流，准备将修改后的内容写入Excel文件
        FileOutputStream fos = new FileOutputStream(exlFile);
//往Excel文件中写入内容
        workbook.write(fos);
//关闭流
        fos.close();
    }
}
