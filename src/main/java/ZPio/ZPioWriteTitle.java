/*
 * Writes the given strings, in list order, into the first row of a new single-sheet .xls workbook
 * at the path. Any file already there is replaced, because the output stream opens first.
 */
package ZPio;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ZPioWriteTitle {
    public static void ZPioWriteTitleToxls(List<String> list_str, String path) throws IOException {
        FileOutputStream fos = new FileOutputStream(path);
        HSSFWorkbook wb = new HSSFWorkbook();
        Sheet sheet = wb.createSheet();
        Row row = sheet.createRow(0);
        for (int n = 0; n < list_str.size(); n++)
            row.createCell(n).setCellValue(list_str.get(n));
        wb.write(fos);
        fos.close();
    }
}
