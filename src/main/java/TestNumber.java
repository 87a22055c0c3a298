/*
 * Prints the value GetTheOnlyNum returns for 234, then opens a small frame with a text field and a
 * button that checks the field through GetTheContentIsNull and prints the outcome.
 */
import ZPio.ZPioEditor_AddData_xls;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import utils.GetTheContentIsNull;

public class TestNumber {
    public static void main(String[] args) {
        String str = ZPioEditor_AddData_xls.GetTheOnlyNum(234);
        System.out.println(str);

        // The frame keeps the default close operation, which hides it without ending the program.
        final JFrame jFrame = new JFrame("测试中文字符");
        jFrame.setSize(new Dimension(300, 200));
        JPanel jPanel = new JPanel();
        final JTextField jTextField = new JTextField(30);
        jPanel.add(jTextField);
        JButton jButton = new JButton("测试！！");
        jButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // A false result prints the failure text and hands the field to GetTheFous; a true
                // one prints the acknowledgement.
                if (!GetTheContentIsNull.GetTheContentIsNull(jTextField)) {
                    System.out.println("sorry,you are fail!");
                    GetTheContentIsNull.GetTheFous(jTextField);
                } else {
                    System.out.println("好的！！");
                }
            }
        });
        jPanel.add(jButton);
        jFrame.add(jPanel);
        jFrame.setVisible(true);
    }
}
