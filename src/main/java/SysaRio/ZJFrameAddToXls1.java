/*
 * Builds a Swing form for document details, saves each submission as a row in a numbered .xls file
 * under a configured directory, and renders the same data as a PDF417 barcode image beside it. The
 * constructor reads the storage directory from a settings file chosen by operating system, lays
 * out labelled inputs on a titled child panel, and wires two buttons. The create button checks
 * that the directory exists, picks the target workbook, derives a document number from that
 * workbook's row count, appends the row, then encodes a caret-separated subset of the fields into
 * a PNG named after that number and resets most inputs. The scan button splits pasted barcode text
 * on carets and shows each part in turn.
 */
package SysaRio;

import ZPio.ZPioEditor_AddData_xls;

import com.eltima.components.ui.DatePicker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import test.DatePickerFactory;

import utils.BarCodeGenerator;
import utils.CreatePopMenu;
import utils.GetSettingFromFile;
import utils.ZJCreateTileXlsFile;
import utils.ZJudgeFile;
import utils.get_sys_info;

public class ZJFrameAddToXls1 extends JFrame {
    /**
     * Storage directory read from the settings file; it stays empty if that read throws, and the
     * create handler's existence check then stops each click with a message.
     */
    private String FilePath = "";
    /**
     * Settings file location, set only by the Windows and Linux branches below and also handed to
     * the popup menu so it edits the same file.
     */
    private String DirPath;
    /**
     * Second argument for the settings lookup and the popup menu: 1 on Windows, 3 on Linux.
     */
    private int posion;


    public ZJFrameAddToXls1() {
        // The OS name is upper-cased before matching, so any letter case of "win" or "lin" selects
        // a branch; Windows is tested first.
        if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")) {
            posion = 1;
            DirPath = "d:/Setting.ini";
        } else if (get_sys_info.get_sys_name().toUpperCase().contains("LIN")) {
            posion = 3;
            DirPath = "/opt/apps/net.zhuoaninfo.pdf417.creator/files/bin/Setting.ini";
        }

        // Runs before any component is built, so both button handlers see the directory as loaded
        // here; a failed read is only printed to the console.
        try {
            this.FilePath = GetSettingFromFile.GetSettingFromFile(DirPath, posion);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Listens on the frame itself, so only clicks that reach the frame rather than a child
        // component can open the popup.
        super.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // Only a right-click release opens the settings popup.
                if (SwingUtilities.isRightMouseButton(e)) {
                    new CreatePopMenu(e.getComponent(), e.getX(), e.getY(), DirPath, posion);
                }
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }
        });

        super.setTitle("示例科技-二维条码生成器");
        // Screen size is read once here and used only to centre the window.
        int Width0 = Toolkit.getDefaultToolkit().getScreenSize().width, Height0 = Toolkit.getDefaultToolkit().getScreenSize().height;
        List<String> list_str = new ArrayList<>();
        //整体面板
        JPanel root = new JPanel();
        root.setBackground(Color.GRAY);

        setContentPane(root);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setSize(880, 620);
        // Centres the 880x620 window; for example, on a 1920x1080 screen the top-left corner lands
        // at (960-440, 540-310) = (520, 230).
        setLocation(Width0 / 2 - this.getWidth() / 2, Height0 / 2 - this.getHeight() / 2);
        //子面板
        JPanel jp_child = new Child_Jpanel();
        jp_child.setPreferredSize(new Dimension(800, 520));

        Border border = BorderFactory.createLineBorder(Color.gray, 2);
        jp_child.setBorder(BorderFactory.createTitledBorder(border, "公文二维条码信息字段表", TitledBorder.CENTER, TitledBorder.TOP, new Font("宋体", Font.PLAIN, 16)));//边框标题模式
        // Placement of every component added below is left to ZJLayout.
        jp_child.setLayout(new ZJLayout());
        //发文单位*
        JLabel zjl_dispatch_unit = new ZJLabel("发文单位* ");
        JTextField zjt_dispatch_unit = new JTextField(40);
        //起草单位
        JLabel zjl_draft_unit = new ZJLabel("起草单位 ");
        JTextField zjt_draft_unit = new JTextField(30);
        //文种或刊名
        JLabel zjl_doc_name = new ZJLabel("文种或刊名 ");
        JComboBox jcb_doc_name = new JComboBox();
        jcb_doc_name.addItem("决议");
        jcb_doc_name.addItem("决定");
        jcb_doc_name.addItem("命令（令）");
        jcb_doc_name.addItem("公报");
        jcb_doc_name.addItem("公告");
        jcb_doc_name.addItem("通告");
        jcb_doc_name.addItem("意见");
        jcb_doc_name.addItem("通知");
        jcb_doc_name.addItem("通报");
        jcb_doc_name.addItem("报告");
        jcb_doc_name.addItem("请示");
        jcb_doc_name.addItem("批复");
        jcb_doc_name.addItem("议案");
        jcb_doc_name.addItem("函");
        jcb_doc_name.addItem("纪要");
        //文号或期号
        JLabel zjl_doc_id = new ZJLabel("文号或期号* ");
        JTextField zjt_doc_id = new JTextField(30);
        //主送单位
        JLabel zjl_send_unit = new ZJLabel("主送单位 ");
        JTextField zjt_send_unit = new JTextField(40);
        //预约文号
        JCheckBox jcb_apoint = new JCheckBox("使用预约文号");
        jcb_apoint.setFont(new Font("黑体", Font.BOLD, 14));
        jcb_apoint.setBackground(new Color(114, 169, 241));
        //拟稿单位文号
        JCheckBox jcb_draft = new JCheckBox("使用拟稿单位文号");
        jcb_draft.setFont(new Font("黑体", Font.BOLD, 14));
        jcb_draft.setBackground(new Color(114, 169, 241));
        //主题词
        JLabel zjl_theme = new ZJLabel("主 题 词");
        JTextField zjt_theme = new JTextField(30);
        //成文日期*
        JLabel zjl_write_date = new ZJLabel("成文日期* ");
        DatePicker datepick_writedate = DatePickerFactory.getDatePicker();

        //文号年份
        JLabel zjl_idyears = new ZJLabel("文号年份 ");
        JComboBox jcb_idyears = new JComboBox();
        // Fixed list of document-number years; the create handler resets it to index 0 after each
        // save.
        jcb_idyears.addItem("2022");
        jcb_idyears.addItem("2023");
        jcb_idyears.addItem("2024");
        jcb_idyears.addItem("2025");
        jcb_idyears.addItem("2026");

        //标题
        JLabel zjl_title = new ZJLabel("标  题 ");
        JTextArea jta_title = new JTextArea(4, 40);
        jta_title.setBorder(BorderFactory.createEtchedBorder());
        //联合发文
        JLabel zjl_union_send = new ZJLabel("联合发文 ");
        JTextField zjt_union_send = new ZJLongTextField(50);
        //秘密等级*
        JLabel zjl_secret = new ZJLabel("秘密等级* ");
        JComboBox jcb_secret = new JComboBox();
        jcb_secret.addItem("无");
        jcb_secret.addItem("秘密");
        jcb_secret.addItem("机密");
        jcb_secret.addItem("绝密");
        //保密期限
        JLabel zjl_deadline = new ZJLabel("保密期限 ");
        JTextField zjt_deadline = new JTextField(12);
        //发布层次
        JLabel zjl_relaase_hierarchy = new ZJLabel("发布层次 ");
        JComboBox jcb_relaase_hierarchy = new JComboBox();
        // The empty first entry means resetting to index 0 after a save leaves the release level
        // blank.
        jcb_relaase_hierarchy.addItem("");
        jcb_relaase_hierarchy.addItem("省军级");
        jcb_relaase_hierarchy.addItem("市地师级");
        jcb_relaase_hierarchy.addItem("县团级");
        jcb_relaase_hierarchy.addItem("公开发布");
        //紧急程度*
        JLabel zjl_urgency_degree = new ZJLabel("紧急程度* ");
        JComboBox jcb_urgency_degree = new JComboBox();
        jcb_urgency_degree.addItem(" 无 ");
        jcb_urgency_degree.addItem("急件");
        jcb_urgency_degree.addItem("特急");
        jcb_urgency_degree.addItem("平急");
        jcb_urgency_degree.addItem("加急");
        jcb_urgency_degree.addItem("特提");
        //文件限时
        JLabel zjl_limit_time = new ZJLabel("文件限时 ");
        JCheckBox jc_nolimit_time = new JCheckBox("无限时");
        jc_nolimit_time.setFont(new Font("黑体", Font.BOLD, 14));
        jc_nolimit_time.setBackground(new Color(114, 169, 241));
        JTextField zjt_limit_time = new ZJShortTextField(20);
        // Ticking the box only locks the field; any text already in it is still saved with the
        // row.
        jc_nolimit_time.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (jc_nolimit_time.isSelected()) {
                    zjt_limit_time.setEditable(false);
                } else {
                    zjt_limit_time.setEditable(true);
                }
            }
        });
        //拟稿人
        JLabel zjl_write_man = new ZJLabel("拟稿人 ");
        JTextField zjt_write_man = new ZJSuperShortTextField(10);
        //联系电话
        JLabel zjl_write_man_tel = new ZJLabel("联系电话 ");
        JTextField zjt_write_man_tel = new JTextField(11);
        //文件份数
        JLabel zjl_write_copys = new ZJLabel("文件份数 ");
        JTextField zjt_write_copys = new ZJSuperShortTextField(20);
        //签发人
        JLabel zjl_issuer = new ZJLabel("签发人 ");
        JTextField zjt_issuer = new ZJSuperShortTextField(20);
        //签发日期
        JLabel zjl_issue_date = new ZJLabel("签发日期 ");
        DatePicker datepick_issuedate = DatePickerFactory.getDatePicker();
        //备注
        JLabel zjl_remark = new ZJLabel("备  注 ");
        JTextArea jta_remark = new JTextArea(3, 30);
        jta_remark.setBorder(BorderFactory.createEtchedBorder());

        // Each label is added directly before its input, with the two checkboxes and the no-limit
        // box placed after the field they sit beside.
        jp_child.add(zjl_dispatch_unit);
        jp_child.add(zjt_dispatch_unit);
        jp_child.add(zjl_draft_unit);
        jp_child.add(zjt_draft_unit);
        jp_child.add(zjl_doc_name);
        jp_child.add(jcb_doc_name);
        jp_child.add(zjl_doc_id);
        jp_child.add(zjt_doc_id);
        jp_child.add(zjl_send_unit);
        jp_child.add(zjt_send_unit);
        jp_child.add(jcb_apoint);
        jp_child.add(jcb_draft);
        jp_child.add(zjl_theme);
        jp_child.add(zjt_theme);

        jp_child.add(zjl_write_date);
        jp_child.add(datepick_writedate);

        jp_child.add(zjl_idyears);
        jp_child.add(jcb_idyears);

        jp_child.add(zjl_title);
        jp_child.add(jta_title);
        jp_child.add(zjl_union_send);
        jp_child.add(zjt_union_send);
        jp_child.add(zjl_secret);
        jp_child.add(jcb_secret);
        jp_child.add(zjl_deadline);
        jp_child.add(zjt_deadline);
        jp_child.add(zjl_relaase_hierarchy);
        jp_child.add(jcb_relaase_hierarchy);
        jp_child.add(zjl_urgency_degree);
        jp_child.add(jcb_urgency_degree);
        jp_child.add(zjl_limit_time);
        jp_child.add(zjt_limit_time);
        jp_child.add(jc_nolimit_time);
        jp_child.add(zjl_write_man);
        jp_child.add(zjt_write_man);
        jp_child.add(zjl_write_man_tel);
        jp_child.add(zjt_write_man_tel);
        jp_child.add(zjl_write_copys);
        jp_child.add(zjt_write_copys);
        jp_child.add(zjl_issuer);
        jp_child.add(zjt_issuer);
        jp_child.add(zjl_issue_date);
        jp_child.add(datepick_issuedate);
        jp_child.add(zjl_remark);
        jp_child.add(jta_remark);

        root.add(jp_child);

        //生成二维条码按钮
        JButton jb_create_barcoder = new JButton("生成二维条形码");
        jb_create_barcoder.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // standardNo and blankField keep fixed values; docNumber is filled in only once
                // the target workbook is known.
                String standardNo = "GB0626-2005", docNumber = "", dispatchUnit, docName, docId, sendUnit, title, secretInfo, urgencyDegree, writeDate, releaseLevel, blankField = "";
                dispatchUnit = zjt_dispatch_unit.getText();
                docName = jcb_doc_name.getSelectedItem().toString();
                docId = zjt_doc_id.getText();
                sendUnit = zjt_send_unit.getText();
                title = jta_title.getText();
                // The secrecy level text is followed directly by the deadline text, with no
                // separator.
                secretInfo = jcb_secret.getSelectedItem().toString() + zjt_deadline.getText();
                urgencyDegree = jcb_urgency_degree.getSelectedItem().toString();
                // Picker text is reduced to yyyyMMdd; it feeds both the document number and the
                // saved row.
                writeDate = ZhuoanGetDateFormat(datepick_writedate.getText());
                releaseLevel = jcb_relaase_hierarchy.getSelectedItem().toString();
                // Timestamp of the save, also in yyyyMMdd, saved as the last column and placed in
                // the barcode payload.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                String today = simpleDateFormat.format(new Date());
                String blankTail = "";

                // Stops before anything is written or generated when the configured directory is
                // missing.
                if(!new File(FilePath).exists()){
                    JOptionPane.showMessageDialog(rootPane,FilePath + "不存在，或无写入权限。请点击右下角设置按钮，设置存储路径后。重新启动该程序");
                    return;
                }
                //当前路径+xls路径
                String path_init = "examplesoft";
                String file_type = ".xls";
                int i = 1;
                // FilePath is joined without a separator, so the setting must end with one for the
                // workbook to sit inside that directory; the first workbook is examplesoft1.xls.
                String path = FilePath + path_init + String.valueOf(i) + file_type;

                try {
                    //判断文件存不存在，如果存在，看里面有没有这个信息
                    if (new File(path).exists()) {
                        //根据日期获取生成对应的文号
                        docNumber = "nmgsjt" + writeDate + ZPioEditor_AddData_xls.GetTheOnlyNum(ZJCreateTileXlsFile.GetTheRowCount(path));

                        //存在文件，嗅探文号
                        if (ZJudgeFile.JudgeFile(path)) {//表里没有该文件
                            //存储数据
                            list_str.clear();
                            // Row layout is 24 columns in fixed order: standard, number, units,
                            // type, id, recipient, theme, dates, year, title, joint senders,
                            // secrecy, level, urgency, limit, drafter details, copies, issuer,
                            // issue date, remark, region, save date.
                            list_str.add("GB0626-2005");
                            list_str.add(docNumber);
                            list_str.add(dispatchUnit);
                            list_str.add(zjt_draft_unit.getText());
                            list_str.add(docName);
                            list_str.add(docId);
                            list_str.add(sendUnit);
                            list_str.add(zjt_theme.getText());
                            list_str.add(writeDate);
                            list_str.add(jcb_idyears.getSelectedItem().toString());
                            list_str.add(title);
                            list_str.add(zjt_union_send.getText());
                            list_str.add(secretInfo);
                            list_str.add(releaseLevel);
                            list_str.add(urgencyDegree);
                            list_str.add(zjt_limit_time.getText());
                            list_str.add(zjt_write_man.getText());
                            list_str.add(zjt_write_man_tel.getText());
                            list_str.add(zjt_write_copys.getText());
                            list_str.add(zjt_issuer.getText());
                            list_str.add(ZhuoanGetDateFormat(datepick_issuedate.getText()));
                            list_str.add(jta_remark.getText());
                            list_str.add("内蒙古自治区");
                            list_str.add(today);
                            // Appends the finished row; an IOException here jumps to the catch
                            // below and skips barcode generation.
                            ZPioEditor_AddData_xls.ZPioReadAndWrite(list_str, path);
                        } else {//表上有该文件，或是文件不存在
                            // The JudgeFile result switches writing to the second file, which
                            // gets its titles once, when it is new.
                            i = i + 1;
                            path = FilePath + path_init + String.valueOf(i) + file_type;

                            if (!new File(path).exists())
                                ZJCreateTileXlsFile.ZCreateTile(path);
                            //存储数据
                            list_str.clear();
                            list_str.add("GB0626-2005");
                            // Recomputed from the second file's row count, so the number
                            // matches the file the row goes to.
                            docNumber = "nmgsjt" + writeDate + ZPioEditor_AddData_xls.GetTheOnlyNum(ZJCreateTileXlsFile.GetTheRowCount(path));
                            list_str.add(docNumber);
                            list_str.add(dispatchUnit);
                            list_str.add(zjt_draft_unit.getText());
                            list_str.add(docName);
                            list_str.add(docId);
                            list_str.add(sendUnit);
                            list_str.add(zjt_theme.getText());
                            list_str.add(writeDate);
                            list_str.add(jcb_idyears.getSelectedItem().toString());
                            list_str.add(title);
                            list_str.add(zjt_union_send.getText());
                            list_str.add(secretInfo);
                            list_str.add(releaseLevel);
                            list_str.add(urgencyDegree);
                            list_str.add(zjt_limit_time.getText());
                            list_str.add(zjt_write_man.getText());
                            list_str.add(zjt_write_man_tel.getText());
                            list_str.add(zjt_write_copys.getText());
                            list_str.add(zjt_issuer.getText());
                            list_str.add(ZhuoanGetDateFormat(datepick_issuedate.getText()));
                            list_str.add(jta_remark.getText());
                            list_str.add("内蒙古自治区");
                            list_str.add(today);
                            ZPioEditor_AddData_xls.ZPioReadAndWrite(list_str, path);
                        }

                        //不存在该文件，新建文件
                    } else {
                        //存入数据
                        ZJCreateTileXlsFile.ZCreateTile(path);
                        list_str.clear();
                        //根据日期获取生成对应的文号
                        list_str.add("GB0626-2005");
                        docNumber = "nmgsjt" + writeDate + ZPioEditor_AddData_xls.GetTheOnlyNum(ZJCreateTileXlsFile.GetTheRowCount(path));
                        list_str.add(docNumber);
                        list_str.add(dispatchUnit);
                        list_str.add(zjt_draft_unit.getText());
                        list_str.add(docName);
                        list_str.add(docId);
                        list_str.add(sendUnit);
                        list_str.add(zjt_theme.getText());
                        list_str.add(writeDate);
                        list_str.add(jcb_idyears.getSelectedItem().toString());
                        list_str.add(title);
                        list_str.add(zjt_union_send.getText());
                        list_str.add(secretInfo);
                        list_str.add(releaseLevel);
                        list_str.add(urgencyDegree);
                        list_str.add(zjt_limit_time.getText());
                        list_str.add(zjt_write_man.getText());
                        list_str.add(zjt_write_man_tel.getText());
                        list_str.add(zjt_write_copys.getText());
                        list_str.add(zjt_issuer.getText());
                        list_str.add(ZhuoanGetDateFormat(datepick_issuedate.getText()));
                        list_str.add(jta_remark.getText());
                        list_str.add("内蒙古自治区");
                        list_str.add(today);
                        ZPioEditor_AddData_xls.ZPioReadAndWrite(list_str, path);
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    JOptionPane.showMessageDialog(rootPane, path + "写入失败！" + ex.getMessage());
                    return;
                }

                //二维条码信息其他信息
                String strInfo = standardNo + "^" + docNumber + "^" + dispatchUnit + "^" + docName + "^" + docId + "^" + sendUnit + "^" + title + "^" + secretInfo + "^" + urgencyDegree + "^" + writeDate + "^" + releaseLevel + "^" + blankField + "^" + today + "^" + blankTail;
                //生成二维条码图片保存路径
                String png_type = ".png";
                // The PNG goes in the same directory as the workbooks and is named by the document
                // number, so two saves giving the same number share one image path.
                String new_png_path = FilePath + docNumber + png_type; //最终的png路径
                BarCodeGenerator.createPdf417ForOutDoc(strInfo, new_png_path);
                // Reached only after the workbook write succeeded.
                JOptionPane.showMessageDialog(rootPane, new_png_path + "生成成功！");
                //清空填写信息
                zjt_dispatch_unit.setText("");
                zjt_draft_unit.setText("");
                zjt_doc_id.setText("");
                zjt_send_unit.setText("");
                zjt_theme.setText("");
                jcb_idyears.setSelectedIndex(0);
                jta_title.setText("");
                zjt_union_send.setText("");
                jcb_secret.setSelectedIndex(0);
                zjt_deadline.setText("");
                jcb_relaase_hierarchy.setSelectedIndex(0);
                jcb_urgency_degree.setSelectedIndex(0);
                zjt_limit_time.setText("");
                zjt_write_man.setText("");
                zjt_write_man_tel.setText("");
                zjt_write_copys.setText("");
                zjt_issuer.setText("");
                jta_remark.setText("");

                System.out.println("已存储成功！！");
                System.out.println(strInfo);
            }
        });

        //扫描二维条形码按钮
        JButton jb_scan_barcoder = new JButton("扫描二维条形码");
        jb_scan_barcoder.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The dialog returns null when cancelled, which the next check handles before
                // splitting.
                String str = JOptionPane.showInputDialog(null, "Enter", "", JOptionPane.PLAIN_MESSAGE);
                //取消输入时不处理
                if (str == null) {
                    return;
                }
                // split drops trailing empty strings, so a payload from the create button yields
                // 13 dialogs: the final empty field disappears while the empty field in the middle
                // still shows as a blank dialog.
                String[] split = str.split("\\^");
                for (int i = 0; i < split.length; i++) {
                    JOptionPane.showMessageDialog(null, split[i]);
                }
            }
        });

        root.add(jb_create_barcoder);
        root.add(jb_scan_barcoder);
    }

    /**
     * Keeps the first ten characters of picker text and removes its dashes, so text shaped like
     * yyyy-MM-dd followed by a time becomes yyyyMMdd.
     */
    public String ZhuoanGetDateFormat(String old_str) {
        String new_str = "";
        // The input must be at least ten characters long, or substring throws
        // StringIndexOutOfBoundsException.
        old_str = old_str.substring(0, 10);
        String[] split = old_str.split("-");
        // Joins the dash-separated parts in order, so any part count works; text without dashes
        // passes through as its first ten characters.
        for (String str : split) {
            new_str += str;
        }
        return new_str;
    }

}
