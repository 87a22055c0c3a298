/*
 * A text field with a plain 14-point 宋体 font; the int constructor also sets its column count.
 */
package SysaRio;

import java.awt.Font;

import javax.swing.JTextField;

public class ZJLongTextField extends JTextField {
    public ZJLongTextField() {
        setFont(new Font("宋体", Font.PLAIN, 14));
    }

    public ZJLongTextField(int n) {
        this.setColumns(n);
        setFont(new Font("宋体", Font.PLAIN, 14));
    }
}
