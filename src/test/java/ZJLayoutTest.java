import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.Test;

import SysaRio.ZJLabel;
import SysaRio.ZJLayout;

public class ZJLayoutTest {
    @Test
    public void placesLabelsInRowsAndWraps() {
        JPanel panel = new JPanel(new ZJLayout());
        panel.setBounds(10, 5, 300, 200);
        for (int i = 0; i < 4; i++)
            panel.add(new ZJLabel("标签"));
        panel.doLayout();

        assertEquals(new Rectangle(-10, 40, 90, 30), panel.getComponent(0).getBounds());
        assertEquals(new Rectangle(85, 40, 90, 30), panel.getComponent(1).getBounds());
        // The fourth would start at 275, and 275 + 100 passes the width of 300.
        assertEquals(new Rectangle(-10, 78, 90, 30), panel.getComponent(3).getBounds());
    }
}
