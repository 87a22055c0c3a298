/*
 * A text field set to a plain 14-point 宋体 font, with an int constructor that also sets its column
 * count.
 */
package SysaRio;

import java.awt.Font;

import javax.swing.JTextField;

public class ZJSuperShortTextField extends JTextField {
    public ZJSuperShortTextField() {
        setFont(new Font("宋体", Font.PLAIN, 14));
    }

    public ZJSuperShortTextField(int n) {
        this.setColumns(n);
        setFont(new Font("宋体", Font.PLAIN, 14));
    }
}
