/*
 * Drives two forms through their mains or constructors and checks what they print or change. A
 * generate press on ZJFrame prints a caret-joined record and writes two barcode images under d:.
 * ZhuoanFrame prints its two unit fields joined by a caret. Ticking its no-limit box locks the
 * limit field and the date picker until the box is unticked again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.eltima.components.ui.DatePicker;

import SysaRio.ZJFrame;
import vo.ZhuoanFrame;

public class OtherFormsTest {

    @Test
    public void zjFrameWritesBothBarcodeImages() throws Exception {
        // Both images are deleted first, so the later reads prove this press wrote them.
        File png = new File("d:/112.png"), test = new File("d:/test.png");
        new File("d:").mkdirs();
        png.delete();
        test.delete();
        // main returns nothing, so the frame it leaves showing is found by its title.
        ZJFrame.main(new String[0]);
        JFrame frame = Swing.frame("示例软件-二维条码生成器");
        try {
            ((JTextField) ZJFrameAddToXlsTest.field(frame, 1)).setText("发文单位甲");
            String out = Swing.out(() -> Swing.run(ZJFrameAddToXlsTest.button(frame, 1)::doClick));

            assertTrue(out.startsWith("GB0626-2005^^发文单位甲^决议^"));
            assertEquals(75, ImageIO.read(png).getHeight());
            assertTrue(ImageIO.read(test).getWidth() > 0);

            // A folder in the image's place cannot be opened: the press ends without writing it.
            test.delete();
            test.mkdir();
            Swing.run(ZJFrameAddToXlsTest.button(frame, 1)::doClick);
            // The folder is still there after the second press, so the press neither removed it
            // nor wrote a file over it.
            assertTrue(test.isDirectory());
        } finally {
            test.delete();
            frame.dispose();
        }
    }

    @Test
    public void zhuoanFramePrintsTheUnits() throws Exception {
        ZhuoanFrame.main(new String[0]);
        JFrame frame = Swing.frame("云帆科技-二位条码生成器");
        try {
            // The first find takes any field. The second find then skips that field, since it is
            // no longer empty, and lands on the next empty one.
            Swing.find(frame, JTextField.class, f -> true).setText("发文单位甲");
            Swing.find(frame, JTextField.class, f -> f.getText().isEmpty()).setText("起草单位乙");
            AbstractButton generate = Swing.find(frame, AbstractButton.class, b -> "生成二维条形码".equals(b.getText()));
            String out = Swing.out(() -> Swing.run(generate::doClick));

            assertEquals("发文单位甲^起草单位乙", out.trim());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void zhuoanFrameNoTimeLimitLocksTheFieldAndTheWritingDateUntilUnticked() throws Exception {
        ZhuoanFrame frame = new ZhuoanFrame();
        JCheckBox noLimit = Swing.find(frame, JCheckBox.class, c -> "无限时".equals(c.getText()));
        // The search starts at the checkbox's own parent, so it finds the field beside the box
        // rather than the first field of the form.
        JTextField limit = Swing.find(noLimit.getParent(), JTextField.class, f -> true);
        DatePicker writeDate = Swing.find(frame, DatePicker.class, d -> true);
        // invokeAndWait runs each click on the event thread and waits for it, so the editable and
        // enabled states are settled before the asserts.
        SwingUtilities.invokeAndWait(noLimit::doClick);
        assertFalse(limit.isEditable());
        assertFalse(writeDate.isEnabled());
        SwingUtilities.invokeAndWait(noLimit::doClick);
        assertTrue(limit.isEditable());
        assertTrue(writeDate.isEnabled());
    }
}
