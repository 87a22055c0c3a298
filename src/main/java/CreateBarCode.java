/*
 * Launches the program behind a trial check: a platform-specific file decides whether the
 * ZJFrameAddToXls window opens with a trial title or a notice is shown and the program exits.
 * After the check, a settings button with a 19-pixel icon is added. Clicking it picks a directory
 * and passes its path, ending in a separator, to ModifyTheSetting with a platform-specific
 * settings file and a position number.
 */
import SysaRio.ZJFrameAddToXls;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import utils.BarCodeGenerator;
import utils.ModifyTheSetting;
import utils.get_sys_info;

public class CreateBarCode {
    public static void main(String[] args) {
        JFrame jFrame = new ZJFrameAddToXls();
        String str_path = "";
        // The upper-cased name only needs to contain WIN, so any Windows variant picks the first
        // path and every other system uses the second.
        if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")) {
            str_path = "d:\\Setting.ini";
        } else
            str_path = "/usr/share/applications/zhuoaninfo.pdf417.creator.desktop";
        // 注意试用文件存放位置
        if (BarCodeGenerator.TryIsOver(str_path, 30) == true) {
            jFrame.setTitle("您使用的是试用版本，试用期至[" + BarCodeGenerator.The_Date_Tryover(str_path, 30) + "]  更多产品详情，请查阅www.vendor.example");
            jFrame.setVisible(true);
        } else {
            JOptionPane.showMessageDialog(jFrame, "感谢您的试用，试用期结束，请联系厂商-00000000000");
            // The message dialog is modal, so the exit happens only after the notice is dismissed.
            System.exit(0);
        }
        ImageIcon img = new ImageIcon(CreateBarCode.class.getResource("setting.png"));
        img.setImage(img.getImage().getScaledInstance(19, 19, Image.SCALE_DEFAULT));
        JButton jButton = new JButton(img);
        jButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                JFileChooser jf = new JFileChooser();
                jf.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                // Cancelling, closing the chooser or an empty selection returns before any setting
                // is written.
                if (jf.showSaveDialog(null) != JFileChooser.APPROVE_OPTION || jf.getSelectedFile() == null)
                    return;
                String str = "";
                if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")) {
                    str = jf.getSelectedFile().getAbsolutePath() + "\\";
                } else
                    str = jf.getSelectedFile().getAbsolutePath() + "/";
                String DirPath = "";
                int posion = 0;
                // Only names containing WIN or LIN set a path; on other systems ModifyTheSetting
                // receives an empty path and position 0.
                if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")) {
                    posion = 1;
                    DirPath = "d:/Setting.ini";
                } else if (get_sys_info.get_sys_name().toUpperCase().contains("LIN")) {
                    posion = 3;
                    DirPath = "/opt/apps/net.zhuoaninfo.pdf417.creator/files/bin/Setting.ini";                }
                try {
                    new ModifyTheSetting(DirPath, posion, str);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        });
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Image image = toolkit.createImage(CreateBarCode.class.getResource("zhuoaninfo.pdf417.creator.png"));
        jFrame.setIconImage(image);
        jFrame.add(jButton);
        jFrame.setResizable(false);
    }
}
