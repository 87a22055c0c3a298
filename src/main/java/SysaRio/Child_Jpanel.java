package SysaRio;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JPanel;

/**
 * This class is Used to be the Child JPanel
 */
public class Child_Jpanel extends JPanel {
    public Child_Jpanel() {
        super.setBackground(new Color(114,169,241));
        super.setLayout(new FlowLayout(FlowLayout.LEFT));
    }
}
