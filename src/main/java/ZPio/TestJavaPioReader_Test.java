/*
 * Prints every cell of the first sheet of an .xls workbook read from a fixed path, row by row,
 * then the row count. Each existing cell prints its position, its type name and its value in
 * brackets. Only string and numeric cells get a value; other types print empty brackets.
 */
package ZPio;

import java.io.FileInputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

public class TestJavaPioReader_Test {

    public static void main(String[] args) throws IOException {

        FileInputStream ins = new FileInputStream("d:/test20.xls");
        Workbook wb = new HSSFWorkbook(ins);//获取文件
        Sheet sheet = wb.getSheetAt(0);//获取第一张表
        // getLastRowNum is zero-based, so adding 1 gives the loop bound. Rows never created come
        // back null and are skipped.
        int Rows = sheet.getLastRowNum() + 1;//遍历的结束行数
        for (int rowNum = 0; rowNum < Rows; rowNum++) {//遍历行
            Row rowData = sheet.getRow(rowNum);//获取该行数据
            if (rowData != null) {
                // getLastCellNum is already one past the last cell index, so it is used unchanged
                // as the bound.
                int cellCount = rowData.getLastCellNum();//遍历结束的列数
                System.out.println();
                for (int col = 0; col < cellCount; col++) {//遍历每个单元格
                    Cell cellData = rowData.getCell(col);//获取单元格数据
                    System.out.println("[" + (rowNum + 1) + "-" + (col + 1) + "]");
                    if (cellData != null) {
                        //获取cell类型
                        CellType cellType = cellData.getCellTypeEnum();
                        System.out.println(cellType.name());
                        String cellValue = "";
                        switch (cellType.name()) {
                            //字符串类型
                            case "STRING":
                                System.out.println("[String]");
                                cellValue = cellData.getStringCellValue();
                                break;

                            //数值类型
                            case "NUMERIC":
                                // Switching the cell to string type makes toString give the number
                                // as text. The change stays in the in-memory workbook because
                                // nothing is written back.
                                cellData.setCellType(Cell.CELL_TYPE_STRING);
                                cellValue = cellData.toString();
                                break;
                        }
                        System.out.print("[" + cellValue + "]" + "\n");
                    }
                }
            }
        }
        ins.close();
        System.out.println(Rows);
    }
}
