/*
 * Label preset with bold 14-point 黑体 font, right-aligned when built with text.
 */
package SysaRio;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class ZJLabel extends JLabel {

    public ZJLabel(String str){
        this.setText(str);
        this.setFont(new Font("黑体" , Font.BOLD,14));
        this.setHorizontalAlignment(SwingConstants.RIGHT);
    }

    //副方法
    public ZJLabel(){
        this.setFont(new Font("黑体" , Font.BOLD,14));
    }

}
