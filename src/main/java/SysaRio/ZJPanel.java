/*
 * Adds a white label in the given font, then the caller's text field, to a light-blue panel laid
 * out by JPanel's default FlowLayout.
 */
package SysaRio;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ZJPanel extends JPanel {
    public ZJPanel(String label_name, JTextField mytextField, Font font_l) {
        JLabel jLabel = new JLabel(label_name);
        jLabel.setForeground(Color.white);
        jLabel.setFont(font_l);
        add(jLabel);
        add(mytextField);
        setBackground(new Color(114, 169, 241));
    }
}
