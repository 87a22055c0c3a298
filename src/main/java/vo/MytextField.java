/*
 * Text field built with a given font and width in columns.
 */
package vo;

import java.awt.Font;

import javax.swing.JTextField;

public class MytextField extends JTextField {
     MytextField(Font font,int len){
        this.setFont(font);
        this.setColumns(len);
    }
}
