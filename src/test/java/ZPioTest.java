/*
 * Tests the ZPio workbook helpers. Both title writers must give the same title row.
 * ZPioReadAndWrite appends each list as the next row, keeping only as many cells as there are
 * titles. The mains write, update and read fixed workbooks under d:, and the test checks the cells
 * they leave and print.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ZPio.TestJavaPioReader_Test;
import ZPio.TestJavaPioWriter_Test;
import ZPio.ZPioEditor_AddData_xls;
import ZPio.ZPioUpdate_xls;
import ZPio.ZPioWriteTitle;
import ZPio.ZPioWriter_xls;

public class ZPioTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static Row row(String path, int i) throws Exception {
        return ZJFrameAddToXlsTest.sheet(new File(path)).getRow(i);
    }

    @Test
    public void titlesAndAppendedRowsCappedAtTheTitleRow() throws Exception {
        List<String> titles = Arrays.asList("甲", "乙", "丙");
        String first = new File(tmp.getRoot(), "1.xls").getPath(), second = new File(tmp.getRoot(), "2.xls").getPath();
        // ZPioWriteTitleToxls and the ZPioWriter_xls constructor get the same titles, so their
        // rows can be compared cell for cell.
        ZPioWriteTitle.ZPioWriteTitleToxls(titles, first);
        new ZPioWriter_xls(titles, second);
        assertEquals("丙", row(first, 0).getCell(2).getStringCellValue());
        assertEquals("丙", row(second, 0).getCell(2).getStringCellValue());

        // Four values for three titles: the fourth is dropped, so row 1 holds three cells.
        ZPioEditor_AddData_xls.ZPioReadAndWrite(Arrays.asList("1", "2", "3", "4"), first);
        ZPioEditor_AddData_xls.ZPioReadAndWrite(Arrays.asList("5"), first);
        assertEquals(3, row(first, 1).getPhysicalNumberOfCells());
        assertEquals("3", row(first, 1).getCell(2).getStringCellValue());
        // A shorter list is not padded, so row 2 has a single cell.
        assertEquals(1, row(first, 2).getPhysicalNumberOfCells());
        assertEquals("5", row(first, 2).getCell(0).getStringCellValue());
    }

    @Test
    public void mainsWriteUpdateAndPrintTheirWorkbooks() throws Exception {
        new File("d:").mkdirs();
        TestJavaPioWriter_Test.main(new String[0]);
        Row titles = row("d:/zhuoaninfo.xls", 0);
        assertEquals(6, titles.getPhysicalNumberOfCells());
        assertEquals("条码版本识别位", titles.getCell(5).getStringCellValue());

        HSSFWorkbook wb = new HSSFWorkbook();
        Sheet sheet = wb.createSheet();
        Row row = sheet.createRow(0);
        // Cell 0 holds the number 3, and the reader must print it as [3], without a decimal part.
        row.createCell(0).setCellValue(3);
        row.createCell(1).setCellValue("b");
        row.createCell(2).setCellValue("c");
        try (FileOutputStream out = new FileOutputStream("d:/test20.xls")) {
            wb.write(out);
        }
        // The ZPioUpdate_xls main must rewrite cell 2 of row 0 in d:/test20.xls, so that file is
        // written first.
        ZPioUpdate_xls.main(new String[0]);
        assertEquals("测试PIO更新功能", row("d:/test20.xls", 0).getCell(2).getStringCellValue());

        String printed = Swing.out(() -> {
            TestJavaPioReader_Test.main(new String[0]);
            return null;
        });
        // Each printed cell is expected on its own bracketed line.
        assertTrue(printed, printed.contains("[3]\n"));
        assertTrue(printed, printed.contains("[测试PIO更新功能]\n"));
    }
}
