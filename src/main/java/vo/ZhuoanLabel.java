/*
 * Sets a label's text, font and foreground colour in one constructor call.
 */
package vo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public class ZhuoanLabel extends JLabel {
    public ZhuoanLabel(String str,Font font_l,Color color){
        this.setText(str);
        this.setFont(font_l);
        this.setForeground(color);
    }
}
