/*
 * Builds the entry form for an official-document two-dimensional barcode and turns its values into
 * a PDF417 image. The constructor sizes and centres the frame, places labelled fields, combo
 * boxes, date pickers and text areas on a titled panel laid out by ZJLayout, and adds a button
 * below it. Clicking the button reads the form and joins fourteen values with '^' into one string.
 * BarCodeGenerator writes one image from that string, TwoDimBarCodeService returns GBK-encoded PNG
 * bytes that are saved as a second file, and the string is printed. ZhuoanGetDateFormat turns each
 * date picker's text into digits for that string.
 */
package SysaRio;

import com.eltima.components.ui.DatePicker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import test.DatePickerFactory;

import utils.BarCodeGenerator;
import utils.TwoDimBarCodeService;

public class ZJFrame extends JFrame {
    /**
     * Running this class alone opens the form; closing it disposes the frame rather than calling
     * System.exit.
     */
    public static void main(String[] args) {
        new ZJFrame().setVisible(true);
    }

    public ZJFrame() {
        super.setTitle("示例软件-二维条码生成器");
        //获取屏幕的width
        int Width0 = Toolkit.getDefaultToolkit().getScreenSize().width;
//获取屏幕的Height
        int Height0 = Toolkit.getDefaultToolkit().getScreenSize().height;

        JPanel root = new JPanel();
        root.setBackground(Color.GRAY);
        super.setContentPane(root);
        super.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);//点击关闭时，释放窗口,而不是直接关闭退出程序
        super.setSize(880, 620);
        // Centres the window using the size just set, so setSize must come first; e.g. on a 1920
        // by 1080 screen x = 960 - 440 = 520 and y = 540 - 310 = 230.
        super.setLocation(Width0 / 2 - getWidth() / 2, Height0 / 2 - getHeight() / 2);
        //添加子面板
        final JPanel jp_child = new Child_Jpanel();
        // The panel asks for 800 by 520 inside the 880 by 620 frame, leaving room for the button
        // added to root after it.
        jp_child.setPreferredSize(new Dimension(800, 520));
        Border border = BorderFactory.createLineBorder(Color.gray, 2);
        jp_child.setBorder(BorderFactory.createTitledBorder(border, "公文二维条码信息字段表", TitledBorder.CENTER, TitledBorder.TOP, new Font("宋体", Font.PLAIN, 16)));
        // Replaces the left-aligned FlowLayout set by Child_Jpanel's constructor, so ZJLayout
        // decides where the components added below go.
        jp_child.setLayout(new ZJLayout());
        JLabel zjl_dispatch_unit = new ZJLabel("发文单位* ");
        JTextField zjt_dispatch_unit = new JTextField(40);
        JLabel zjl_draft_unit = new ZJLabel("起草单位 ");
        JTextField zjt_draft_unit = new JTextField(30);
        JLabel zjl_doc_name = new ZJLabel("文种或刊名");
        // The first item added becomes the selection, so getSelectedItem is not null when the
        // button reads this box; the same holds for the other combo boxes.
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
        JLabel zjl_doc_id = new ZJLabel("文号或期号*");
        JTextField zjt_doc_id = new JTextField(30);
        JLabel zjl_send_unit = new ZJLabel("主送单位");
        JTextField zjt_send_unit = new JTextField(40);
        JCheckBox jcb_apoint = new JCheckBox("使用预约文号");
        jcb_apoint.setFont(new Font("黑体", Font.BOLD, 14));
        jcb_apoint.setBackground(new Color(114, 169, 241));
        JCheckBox jcb_draft = new JCheckBox("使用拟稿单位文号");
        jcb_draft.setFont(new Font("黑体", Font.BOLD, 14));
        jcb_draft.setBackground(new Color(114, 169, 241));
        JLabel zjl_theme = new ZJLabel("主 题 词*");
        JTextField zjt_theme = new JTextField(30);//长度可以调整
        JLabel zjl_write_date = new ZJLabel("成文日期*");
        final DatePicker datepick_writedate = DatePickerFactory.getDatePicker();
        JLabel zjl_idyears = new ZJLabel("文号年份：");
        JComboBox jcb_idyears = new JComboBox();
        jcb_idyears.addItem("2022");
        jcb_idyears.addItem("2023");
        jcb_idyears.addItem("2024");
        jcb_idyears.addItem("2025");
        jcb_idyears.addItem("2026");


        JLabel zjl_title = new ZJLabel("标  题");
        JTextArea jta_title = new JTextArea(4, 40);
        jta_title.setBorder(BorderFactory.createEtchedBorder());
        JLabel zjl_union_send = new ZJLabel("联合发文");
        JTextField zjt_union_send = new ZJLongTextField(50);//默认长度50字符
        JLabel zjl_secret = new ZJLabel("秘密等级*");
        JComboBox jcb_secret = new JComboBox();
        jcb_secret.addItem("无");
        jcb_secret.addItem("秘密");
        jcb_secret.addItem("机密");
        jcb_secret.addItem("绝密");
        JLabel zjl_deadline = new ZJLabel("保密期限");
        JTextField zjt_deadline = new JTextField(12);
        JLabel zjl_relaase_hierarchy = new ZJLabel("发布层次");
        JComboBox jcb_relaase_hierarchy = new JComboBox();
        // The empty first entry is the default, so the release-level value in the barcode string
        // stays empty until a level is picked.
        jcb_relaase_hierarchy.addItem("");
        jcb_relaase_hierarchy.addItem("省军级");
        jcb_relaase_hierarchy.addItem("市地师级");
        jcb_relaase_hierarchy.addItem("县团级");
        jcb_relaase_hierarchy.addItem("公开发布");

        JLabel zjl_urgency_degree = new ZJLabel("紧急程度*");
        JComboBox jcb_urgency_degree = new JComboBox();
        // The spaces around this default entry go into the barcode string unchanged.
        jcb_urgency_degree.addItem(" 无 ");
        jcb_urgency_degree.addItem("急件");
        jcb_urgency_degree.addItem("特急");
        jcb_urgency_degree.addItem("平急");
        jcb_urgency_degree.addItem("加急");
        jcb_urgency_degree.addItem("特提");
        JLabel zjl_limit_time = new ZJLabel("文件限时：");
        // Both this box and the time-limit field are final so the anonymous listener below can use
        // them.
        final JCheckBox jc_nolimit_time = new JCheckBox("无限时");
        jc_nolimit_time.setFont(new Font("黑体", Font.BOLD, 14));
        jc_nolimit_time.setBackground(new Color(114, 169, 241));
        final JTextField zjt_limit_time = new ZJShortTextField(20);
        // Ticking the box makes the time-limit field read-only; unticking makes it editable again.
        jc_nolimit_time.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (jc_nolimit_time.isSelected()) {//false时为可编辑，true时为不可编辑
                    zjt_limit_time.setEditable(false);
                } else {
                    zjt_limit_time.setEditable(true);
                }
            }
        });
        JLabel zjl_write_man = new ZJLabel("拟稿人：");
        JTextField zjt_write_man = new ZJSuperShortTextField(10);
        JLabel zjl_write_man_tel = new ZJLabel("联系电话");
        JTextField zjt_write_man_tel = new JTextField(11);
        JLabel zjl_write_copys = new ZJLabel("文件份数：");
        JTextField zjt_write_copys = new ZJSuperShortTextField(20);
        JLabel zjl_issuer = new ZJLabel("签发人：");
        JTextField zjt_issuer = new ZJSuperShortTextField(20);
        JLabel zjl_issue_date = new ZJLabel("签发日期");
        final DatePicker datepick_issuedate = DatePickerFactory.getDatePicker();
        final JLabel zjl_remark = new ZJLabel("备  注");
        final JTextArea jta_remark = new JTextArea(3, 30);
        jta_remark.setBorder(BorderFactory.createEtchedBorder());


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
        //将“横向子面板”加入给父面板
        root.add(jp_child);
        JButton jb_create_barcoder = new JButton("生成二维条形码");
        root.add(jb_create_barcoder);
        // The handler reads the controls captured from the constructor at click time, so the
        // string reflects whatever the form holds at that moment.
        jb_create_barcoder.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                TwoDimBarCodeService service = new TwoDimBarCodeService();
                //获取GB/T标准号
                String str001 = "GB0626-2005";
                //获取密级
                String str002 = "";
                //获取发文单位
                String str003 = zjt_dispatch_unit.getText();
                //获取文种或刊名
                String str004 = jcb_doc_name.getSelectedItem().toString();
                //获取文号或期号
                String str005 = zjt_doc_id.getText();
                //获取主送单位
                String str006 = zjt_send_unit.getText();
                //获取标题
                String str007 = jta_title.getText();
                //获取保密期限
                String str008 = jcb_secret.getSelectedItem().toString() + zjt_deadline.getText();
                //获取紧急程度
                String str009 = jcb_urgency_degree.getSelectedItem().toString();
                //获取成文日期
                String str010 = ZhuoanGetDateFormat(datepick_writedate.getText());
                //获取发布层次
                String str011 = jcb_relaase_hierarchy.getSelectedItem().toString();
                //获取发布频率
                String str012 = "";
                //获取签发日期
                String str013 = ZhuoanGetDateFormat(datepick_issuedate.getText());
                //获取数据校验码
                String str014 = "";
                // Fourteen values are joined by thirteen '^' in a fixed order, and empty ones
                // still keep their slot, so the blank second, twelfth and fourteenth values give
                // '^^' runs. Field text is not escaped, so a '^' typed into a field adds an extra
                // separator and shifts later values. The eighth value glues the secrecy level to
                // the deadline text, e.g. 秘密 and 10年 give 秘密10年.
                String strInfo = str001 + "^" + str002 + "^" + str003 + "^" + str004 + "^" + str005 + "^" + str006 +
                        "^" + str007 + "^" + str008 + "^" + str009 + "^" + str010 +
                        "^" + str011 + "^" + str012 + "^" + str013 + "^" + str014;
                // Writes one barcode image for the string through BarCodeGenerator; the second
                // image below comes from the service's returned bytes.
                BarCodeGenerator.createPdf417ForOutDoc(strInfo, "d:/112.png");
                // Starts empty so that, if generation throws, the file below is still created and
                // left empty.
                byte[] buff = new byte[0];
                try {
                    // The string is handed over with the GBK charset name and png format; any
                    // exception is printed and leaves buff empty.
                    buff = service.generatePdf417Image(strInfo, "GBK", "png");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // If the file cannot be opened the handler returns, so nothing is written and the
                // string is not printed.
                OutputStream os = null;
                try {
                    os = new FileOutputStream(new File("d:/test.png"));
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                    return;
                }
                try {
                    // Write, flush and close each have their own catch, so close is still
                    // attempted after a failed write.
                    os.write(buff);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                try {
                    os.flush();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                try {
                    os.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
                // The joined string goes to standard output whenever the output file could be
                // opened.
                System.out.println(strInfo);
            }
        });

    }

    /**
     * Keeps the first ten characters and drops every '-', so text starting with a yyyy-MM-dd date,
     * such as 2024-03-15 10:20, becomes 20240315. Text shorter than ten characters makes substring
     * throw StringIndexOutOfBoundsException, which ends the click handler before any file is
     * written.
     */
    public String ZhuoanGetDateFormat(String old_str) {
        String new_str = "";
        String[] split = old_str.substring(0, 10).split("-");
        for (String s : split) {
            new_str = new_str + s;
        }
        return new_str;
    }
}
