/*
 * Runs the same startup as the other launcher, but for the ZJFrameAddToXls1 window and without
 * setting a window icon: a trial check picks the shown title or exits, then a small settings
 * button lets the user choose a directory that is passed, with a platform separator appended, to
 * ModifyTheSetting.
 */
import SysaRio.ZJFrameAddToXls1;

import java.awt.Image;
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

public class CreateBarCode1 {
	public static void main(String[] args) {
		JFrame jFrame = new ZJFrameAddToXls1();
		// 注意试用文件存放位置
		String str_path = "";
		if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")) {
			str_path = "d:\\Setting.ini";
		} else
			str_path = "/usr/share/applications/zhuoaninfo.pdf417.creator.desktop";
		// Only a true result opens the window; otherwise a modal notice is shown and the program
		// ends once it is dismissed.
		if (BarCodeGenerator.TryIsOver(str_path, 30) == true) {
			jFrame.setTitle("您使用的是试用版本，试用期至[" + BarCodeGenerator.The_Date_Tryover(str_path, 30)
					+ "]  更多产品详情，请查阅www.vendor.example");
			jFrame.setVisible(true);
		} else {
			JOptionPane.showMessageDialog(jFrame, "感谢您的试用，试用期结束，请联系厂商-00000000000");
			System.exit(0);
		}
		ImageIcon img = new ImageIcon(CreateBarCode1.class.getResource("setting.png"));
		// The icon is scaled to 19 by 19 pixels to fit the small button.
		img.setImage(img.getImage().getScaledInstance(19, 19, Image.SCALE_DEFAULT));
		JButton jButton = new JButton(img);
		jButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser jf = new JFileChooser();
				jf.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				// A cancelled or empty choice leaves the settings untouched.
				if (jf.showSaveDialog(null) != JFileChooser.APPROVE_OPTION || jf.getSelectedFile() == null)
					return;
				String str="";
				if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")) {
					str = jf.getSelectedFile().getAbsolutePath() + "\\";
				} else
					str = jf.getSelectedFile().getAbsolutePath() + "/";
				String DirPath="";
				int posion=0;
				// If the upper-cased system name contains neither WIN nor LIN, ModifyTheSetting
				// gets an empty path and position 0.
				if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")) {
					posion = 1;
					DirPath = "d:/Setting.ini";
				} else if (get_sys_info.get_sys_name().toUpperCase().contains("LIN")) {
					posion = 3;
					DirPath = "/opt/apps/net.zhuoaninfo.pdf417.creator/files/bin/Setting.ini";
				}
				try {
					new ModifyTheSetting(DirPath,posion,str);
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		});
		jFrame.add(jButton);
		jFrame.setResizable(false);
	}
}
