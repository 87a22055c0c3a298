/*
 * Appends one row of strings after the last row of the first sheet of an existing .xls file, then
 * saves it over the same file. It also offers a helper that left-pads numbers with zeros.
 */
package ZPio;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class ZPioEditor_AddData_xls {
    /**
     * Pads to five digits, so 42 becomes "00042". Numbers of five digits or more, or 65535 and
     * above, come back unchanged.
     */
    public static String GetTheOnlyNum(int n) {
        String s = String.valueOf(n);
        int i = s.length();
        if (n < 65535 && i < 5) {
            String s1 = "";
            for (int j = 0; j < 5 - i; j++)
                s1 += "0";
            s = s1 + s;
        }
        return s;
    }

    public static void ZPioReadAndWrite(List<String> str, String path) throws IOException {
        FileInputStream ins = new FileInputStream(path);
        Workbook wb = new HSSFWorkbook(ins);
        Sheet sheet = wb.getSheetAt(0);
        //获取行数与第一行的列数
        int row_count = sheet.getLastRowNum() + 1;
        System.out.println(row_count);
        Row row_old = sheet.getRow(0);
        int cell_cout = row_old.getPhysicalNumberOfCells();
        System.out.println(cell_cout);
        //创建新行，定位到最后一行，准备写入
        Row row_new = sheet.createRow(row_count);
        // Writes no more values than the first row has physical cells. With a 5-cell header and 7
        // values, only the first 5 are written; with 3 values, all 3 are.
        if (cell_cout > str.size()) {
            for (int i = 0; i < str.size(); i++)
                row_new.createCell(i).setCellValue(str.get(i));
        } else {
            for (int n = 0; n < cell_cout; n++)
                row_new.createCell(n).setCellValue(str.get(n));
        }
        ins.close();

        FileOutputStream out = new FileOutputStream(path);
        wb.write(out);
        out.close();
    }
}
