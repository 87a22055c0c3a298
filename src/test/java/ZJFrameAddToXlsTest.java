/*
 * Tests the ZJFrameAddToXls and ZJFrameAddToXls1 forms end to end, with the storage directory read
 * from the installed Setting.ini. A generate press appends a numbered row to an .xls workbook and
 * writes a PNG named after that row's code. It clears the form on success and keeps it when the
 * directory is missing or the workbook cannot be read. Other cases cover rolling over from a full
 * workbook, the right-click Setting menu, the no-limit checkbox and the scan button. Swing.run
 * answers the dialogs that each press opens.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import SysaRio.ZJFrameAddToXls;
import SysaRio.ZJFrameAddToXls1;
import utils.ZJCreateTileXlsFile;

public class ZJFrameAddToXlsTest {
    /**
     * Each test starts from the shipped settings, so the storage line one test writes does not
     * carry into the next.
     */
    @Rule
    public InstalledSetting setting = new InstalledSetting();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Taken once when the class loads, in the yyyyMMdd form that codes and date cells are compared
     * against.
     */
    static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    /** The i-th child of the field panel, in the order the form adds them. */
    static Component field(JFrame frame, int i) {
        // Indices follow the order the form adds its children: these tests use 1 and 7 as text
        // fields, 31 as the limit field and 32 as its checkbox.
        return ((JPanel) frame.getContentPane().getComponent(0)).getComponent(i);
    }

    static AbstractButton button(JFrame frame, int i) {
        // Buttons sit directly in the content pane after the field panel; these tests use 1 as
        // generate and 2 as scan.
        return (AbstractButton) frame.getContentPane().getComponent(i);
    }

    static Sheet sheet(File xls) throws Exception {
        try (FileInputStream in = new FileInputStream(xls)) {
            // HSSFWorkbook reads the whole stream into memory, so the sheet is still usable after
            // the stream closes.
            return new HSSFWorkbook(in).getSheetAt(0);
        }
    }

    /**
     * Called again before each press, because a successful press clears the form.
     */
    static void fill(JFrame frame) {
        ((JTextField) field(frame, 1)).setText("发文单位甲");
        ((JTextField) field(frame, 7)).setText("文号1");
    }

    @Test
    public void generateAppendsRowsAndWritesBarcodes() throws Exception {
        setting.storageDirectory(tmp.getRoot());
        JFrame frame = new ZJFrameAddToXls();
        fill(frame);
        // The first option-pane message is the success notice that names the written PNG.
        List<Object> messages = Swing.run(() -> button(frame, 1).doClick());

        // A code is nmgsjt, then today as yyyyMMdd, then a five-digit sequence that starts at
        // 00001 in a new workbook.
        File png = new File(tmp.getRoot(), "nmgsjt" + TODAY + "00001.png");
        assertEquals(png.getPath() + "生成成功！", messages.get(0));
        assertTrue(png.length() > 0);
        assertEquals("", ((JTextField) field(frame, 1)).getText());
        Sheet sheet = sheet(new File(tmp.getRoot(), "example1.xls"));
        // A new workbook gets a 24-cell title row, and each data row fills all 24 cells even when
        // fields are left blank.
        assertEquals(24, sheet.getRow(0).getPhysicalNumberOfCells());
        assertEquals("条码版本", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals("条码制作日期", sheet.getRow(0).getCell(23).getStringCellValue());
        Row row = sheet.getRow(1);
        assertEquals(24, row.getPhysicalNumberOfCells());
        assertEquals("GB0626-2005", row.getCell(0).getStringCellValue());
        assertEquals("nmgsjt" + TODAY + "00001", row.getCell(1).getStringCellValue());
        assertEquals("发文单位甲", row.getCell(2).getStringCellValue());
        assertEquals("决议", row.getCell(4).getStringCellValue());
        assertEquals("文号1", row.getCell(5).getStringCellValue());
        // Cells 8 and 23 both hold today's date in yyyyMMdd form.
        assertEquals(TODAY, row.getCell(8).getStringCellValue());
        assertEquals(TODAY, row.getCell(23).getStringCellValue());

        fill(frame);
        Swing.run(() -> button(frame, 1).doClick());
        // The second press writes row 2 with sequence 00002, so the sequence follows the row being
        // written.
        assertEquals("nmgsjt" + TODAY + "00002", sheet(new File(tmp.getRoot(), "example1.xls")).getRow(2).getCell(1).getStringCellValue());
        assertTrue(new File(tmp.getRoot(), "nmgsjt" + TODAY + "00002.png").exists());
    }

    @Test
    public void generateWithoutStorageDirectoryWritesNothing() throws Exception {
        File missing = new File(tmp.getRoot(), "missing");
        setting.storageDirectory(missing);
        JFrame frame = new ZJFrameAddToXls();
        fill(frame);
        List<Object> messages = Swing.run(() -> button(frame, 1).doClick());

        // The message begins with the configured path plus the trailing slash that the setting
        // stores. Nothing is created, not even the missing folder, and the form keeps its text.
        assertTrue(messages.get(0).toString().startsWith(missing.getPath() + "/不存在"));
        assertEquals(0, tmp.getRoot().list().length);
        assertEquals("发文单位甲", ((JTextField) field(frame, 1)).getText());
    }

    @Test
    public void generateKeepsTheRowAfterAMissingRow() throws Exception {
        setting.storageDirectory(tmp.getRoot());
        File xls = new File(tmp.getRoot(), "example1.xls");
        // Row 2 is added while row 1 stays absent, so the test shows the new row goes after the
        // last row and not into the gap.
        ZJCreateTileXlsFile.ZCreateTile(xls.getPath());
        Sheet titled = sheet(xls);
        titled.createRow(2).createCell(1).setCellValue("kept");
        try (FileOutputStream out = new FileOutputStream(xls)) {
            titled.getWorkbook().write(out);
        }
        JFrame frame = new ZJFrameAddToXls();
        fill(frame);
        Swing.run(() -> button(frame, 1).doClick());

        Sheet sheet = sheet(xls);
        assertEquals("kept", sheet.getRow(2).getCell(1).getStringCellValue());
        // The new row is 3 and its sequence is 00003: the sequence matches the row index, not a
        // count of rows written.
        assertEquals("nmgsjt" + TODAY + "00003", sheet.getRow(3).getCell(1).getStringCellValue());
    }

    @Test
    public void generateReportsAWorkbookItCannotReadAndKeepsTheForm() throws Exception {
        setting.storageDirectory(tmp.getRoot());
        unreadableWorkbook(new ZJFrameAddToXls(), "example1.xls");
        unreadableWorkbook(new ZJFrameAddToXls1(), "examplesoft1.xls");
    }

    /** A workbook saved as plain text cannot be read: the press says so and makes no barcode. */
    void unreadableWorkbook(JFrame frame, String name) throws Exception {
        File xls = new File(tmp.getRoot(), name);
        // One line of plain text is not an .xls workbook, so reading it fails.
        Files.write(xls.toPath(), Arrays.asList("a,b"));
        fill(frame);
        List<Object> messages = Swing.run(() -> button(frame, 1).doClick());

        assertTrue(messages.get(0).toString(), messages.get(0).toString().startsWith(xls.getPath() + "写入失败！"));
        // No PNG exists afterwards, so the barcode is made only after the workbook write succeeds.
        assertEquals(0, tmp.getRoot().list((dir, file) -> file.endsWith(".png")).length);
        assertEquals("发文单位甲", ((JTextField) field(frame, 1)).getText());
    }

    @Test
    public void generateWithAnUnreadableSettingAsksForTheDirectory() throws Exception {
        // A folder where Setting.ini should be cannot be read, even by root.
        InstalledSetting.FILE.delete();
        // Each form in turn must open a dialog starting with the not-found message while
        // Setting.ini is a folder.
        InstalledSetting.FILE.mkdir();
        try {
            for (JFrame frame : new JFrame[] {new ZJFrameAddToXls(), new ZJFrameAddToXls1()})
                assertTrue(Swing.run(() -> button(frame, 1).doClick()).get(0).toString().startsWith("不存在"));
        } finally {
            // The folder is removed before the rule's after step writes back or deletes a file at
            // this path.
            InstalledSetting.FILE.delete();
        }
    }

    @Test
    public void generateRollsOverToANewWorkbookWhenFull() throws Exception {
        setting.storageDirectory(tmp.getRoot());
        rollOver(new ZJFrameAddToXls(), "example");
        rollOver(new ZJFrameAddToXls1(), "examplesoft");
    }

    /** Two presses after a full first workbook append rows 00001 and 00002 to the second one. */
    void rollOver(JFrame frame, String name) throws Exception {
        // Rows 0 to 65534 make 65535 rows, one short of the 65536 rows an .xls sheet can hold; the
        // forms must still treat this workbook as full.
        HSSFWorkbook full = new HSSFWorkbook();
        Sheet sheet = full.createSheet();
        for (int i = 0; i < 65535; i++)
            sheet.createRow(i).createCell(0).setCellValue("x");
        try (FileOutputStream out = new FileOutputStream(new File(tmp.getRoot(), name + "1.xls"))) {
            full.write(out);
        }
        // Two presses: the first must create name2.xls with its title row, and the second must
        // append to it rather than start a third workbook.
        for (int i = 0; i < 2; i++) {
            fill(frame);
            Swing.run(() -> button(frame, 1).doClick());
        }

        Sheet next = sheet(new File(tmp.getRoot(), name + "2.xls"));
        assertEquals("条码版本", next.getRow(0).getCell(0).getStringCellValue());
        assertEquals("nmgsjt" + TODAY + "00001", next.getRow(1).getCell(1).getStringCellValue());
        assertEquals("nmgsjt" + TODAY + "00002", next.getRow(2).getCell(1).getStringCellValue());
        // The full workbook still has exactly its 65535 rows, so nothing was added to it before
        // the rollover.
        assertEquals(65535, sheet(new File(tmp.getRoot(), name + "1.xls")).getPhysicalNumberOfRows());
    }

    @Test
    public void settingMenuStoresTheChosenDirectory() throws Exception {
        rightClickSetting(new ZJFrameAddToXls());
        rightClickSetting(new ZJFrameAddToXls1());
    }

    /** A right-button release, as X11 delivers it (button 3, no META), opens "Setting". */
    void rightClickSetting(JFrame frame) throws Exception {
        File dir = tmp.newFolder();
        SwingUtilities.invokeAndWait(() -> {
            frame.setVisible(true);
            // The release is dispatched on the event thread right after the frame is shown, so the
            // popup exists before the windows are searched.
            frame.dispatchEvent(new MouseEvent(frame, MouseEvent.MOUSE_RELEASED, 0, 0, 50, 50, 1, true, MouseEvent.BUTTON3));
        });
        try {
            JMenuItem item = null;
            // The popup may be in any showing window, so each one is searched until the Setting
            // item turns up.
            for (Window w : Window.getWindows())
                if (item == null && w.isShowing())
                    item = Swing.find(w, JMenuItem.class, m -> "Setting".equals(m.getText()));
            JMenuItem setting = item;
            // The folder answers the file chooser, and the stored line must gain a trailing slash.
            Swing.run(setting::doClick, dir);
            assertEquals(dir.getPath() + "/", this.setting.storageDirectory());

            // The cast passes one null answer rather than a null array; it cancels the chooser,
            // and the directory stored before must remain.
            Swing.run(setting::doClick, (Object) null);
            assertEquals(dir.getPath() + "/", this.setting.storageDirectory());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void noTimeLimitMakesTheFieldReadOnly() throws Exception {
        JFrame frame = new ZJFrameAddToXls();
        // Index 32 is the checkbox and 31 the field it locks; clicking twice must restore editing.
        JCheckBox noLimit = (JCheckBox) field(frame, 32);
        JTextField limit = (JTextField) field(frame, 31);
        SwingUtilities.invokeAndWait(noLimit::doClick);
        assertFalse(limit.isEditable());
        SwingUtilities.invokeAndWait(noLimit::doClick);
        assertTrue(limit.isEditable());
    }

    @Test
    public void secondFormGeneratesItsOwnWorkbook() throws Exception {
        setting.storageDirectory(tmp.getRoot());
        JFrame frame = new ZJFrameAddToXls1();
        fill(frame);
        Swing.run(() -> button(frame, 1).doClick());

        Row row = sheet(new File(tmp.getRoot(), "examplesoft1.xls")).getRow(1);
        assertEquals("nmgsjt" + TODAY + "00001", row.getCell(1).getStringCellValue());
        assertEquals("发文单位甲", row.getCell(2).getStringCellValue());
        assertTrue(new File(tmp.getRoot(), "nmgsjt" + TODAY + "00001.png").length() > 0);
    }

    @Test
    public void scanShowsEachFieldAndCancelShowsNothing() throws Exception {
        JFrame frame = new ZJFrameAddToXls1();
        // Each caret-separated part must come as its own message after the Enter prompt. The
        // double caret gives an empty part, and the trailing caret adds none.
        List<Object> messages = Swing.run(() -> button(frame, 2).doClick(), "GB0626-2005^^甲^");
        assertEquals(Arrays.asList("Enter", "GB0626-2005", "", "甲"), messages);

        // The cast passes a single null answer, which cancels the input pane, so only the prompt
        // is seen.
        messages = Swing.run(() -> button(frame, 2).doClick(), (Object) null);
        assertEquals(Arrays.asList("Enter"), messages);
    }
}
