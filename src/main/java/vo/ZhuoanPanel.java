/*
 * Pairs a white caption label with a given MytextField on a blue panel, caption first. Its
 * package-private constructor limits use to package vo.
 */
package vo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ZhuoanPanel extends JPanel {
    ZhuoanPanel(String label_name, MytextField mytextField,Font font_l){
        JLabel jLabel = new JLabel(label_name);
        jLabel.setForeground(Color.white);
        jLabel.setFont(font_l);
        this.add(jLabel);
        this.add(mytextField);
        this.setBackground(new Color(114, 169, 241));

    }
}
