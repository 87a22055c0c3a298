/*
 * Creating this object writes the strings, one cell each, as the first row of a new single-sheet
 * .xls workbook at the path. Any existing file is overwritten, and the object keeps no state.
 */
package ZPio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ZPioWriter_xls {
    public ZPioWriter_xls(List<String> s, String path) throws IOException {
        Workbook wb = new HSSFWorkbook();//创建.xls工作簿文件
        FileOutputStream out = new FileOutputStream(path);
        Sheet sheet = wb.createSheet();//创建工作表
        Row row = sheet.createRow(0);//创建第一行
        for (int n = 0; n < s.size(); n++) {//循环创建列并写入值
            row.createCell(n).setCellValue(s.get(n));
        }
        wb.write(out);
        out.close();
    }
}
