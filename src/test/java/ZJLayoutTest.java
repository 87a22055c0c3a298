/*
 * Checks that ZJLayout places ZJLabels as 90 by 30 boxes in rows. Boxes start at 20,40 and step 95
 * across and 38 down. Positions are taken from the panel itself, not from where the panel sits.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.Test;

import SysaRio.ZJLabel;
import SysaRio.ZJLayout;

public class ZJLayoutTest {
    @Test
    public void placesLabelsInRowsAndWrapsWhereverThePanelSits() {
        JPanel panel = new JPanel(new ZJLayout());
        panel.setBounds(10, 5, 400, 200);
        for (int i = 0; i < 4; i++)
            panel.add(new ZJLabel("标签"));
        panel.doLayout();

        assertEquals(new Rectangle(20, 40, 90, 30), panel.getComponent(0).getBounds());
        assertEquals(new Rectangle(115, 40, 90, 30), panel.getComponent(1).getBounds());
        // The fourth would start at 305, and 305 + 100 passes the width of 400.
        assertEquals(new Rectangle(20, 78, 90, 30), panel.getComponent(3).getBounds());

        // Moving the panel must not shift its children, because their bounds are in the panel's
        // own coordinates.
        panel.setLocation(300, 200);
        panel.doLayout();
        assertEquals(new Rectangle(20, 40, 90, 30), panel.getComponent(0).getBounds());
    }
}
