/*
 * Runs the TestNumber main, which must print 00234 and show a window with one field and one check
 * button. Checking an empty field writes a marker text and a 170,20,30 background, and a focus
 * gain clears that text. A typed value survives focus and passes the check. GetTheOnlyNum pads to
 * five digits.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.Test;

import ZPio.ZPioEditor_AddData_xls;

public class TestNumberTest {

    /**
     * Calls every FocusListener directly with a FOCUS_GAINED event instead of moving the focus, so
     * the listeners run at once on the calling thread.
     */
    static void focus(JTextField field) {
        for (FocusListener l : field.getFocusListeners())
            l.focusGained(new FocusEvent(field, FocusEvent.FOCUS_GAINED));
    }

    @Test
    public void emptyFieldIsMarkedUntilFocused() throws Exception {
        String printed = Swing.out(() -> {
            TestNumber.main(new String[0]);
            return null;
        });
        assertEquals("00234", printed.trim());
        Frame frame = Swing.frame("测试中文字符");
        try {
            JTextField field = Swing.find(frame, JTextField.class, f -> true);
            AbstractButton check = Swing.find(frame, AbstractButton.class, b -> true);
            // Shown with its field and button laid out, without a resize; the field then takes the
            // focus.
            assertTrue(field.getWidth() > 0 && check.getWidth() > 0);
            // Waits up to 100 steps of 50 ms, five seconds in all, for the window to give the
            // field the focus. The loop goes on without failing if that never happens.
            for (int i = 0; i < 100 && !field.isFocusOwner(); i++)
                Thread.sleep(50);

            assertEquals("sorry,you are fail!", Swing.out(() -> Swing.run(check::doClick)).trim());
            assertEquals("此项不得为空", field.getText());
            assertEquals(new Color(170, 20, 30), field.getBackground());
            focus(field);
            assertEquals("", field.getText());

            field.setText("保留");
            // Only the marker text is cleared on focus; a value the user typed must stay.
            focus(field);
            assertEquals("保留", field.getText());
            assertEquals("好的！！", Swing.out(() -> Swing.run(check::doClick)).trim());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void onlyNumbersBelowFiveDigitsArePadded() {
        assertEquals("00001", ZPioEditor_AddData_xls.GetTheOnlyNum(1));
        // 65535 already has five digits, so it comes back unpadded.
        assertEquals("65535", ZPioEditor_AddData_xls.GetTheOnlyNum(65535));
    }
}
