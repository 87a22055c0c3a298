/*
 * Blue-backed panel whose FlowLayout keeps its children left-aligned; used as one form row.
 */
package vo;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class Child_Jpanel extends JPanel {
    public Child_Jpanel(){
        this.setBackground(new Color(114, 169, 241));
        this.setLayout(new FlowLayout(FlowLayout.LEFT));
    }
}
