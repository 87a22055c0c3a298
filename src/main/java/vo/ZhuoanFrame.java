/*
 * Builds one window holding a form of labelled text fields, checkboxes, combo boxes, a date picker
 * and text areas, stacked as eleven rows inside a titled panel, with a button beside or below it.
 * Most rows are assembled from the package's helpers: Child_Jpanel for a left-aligned blue row,
 * ZhuoanPanel for a caption plus MytextField pair, and ZhuoanLabel for a styled caption. Every
 * widget is a constructor local, so after construction only the two anonymous listeners can reach
 * them. The no-time-limit checkbox toggles the time-limit field and the date picker. The button
 * joins the dispatching-unit and drafting-unit texts and prints the result.
 */
package vo;

import com.eltima.components.ui.DatePicker;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import test.DatePickerFactory;

public class ZhuoanFrame extends JFrame {
    /**
     * font_l styles the captions and checkbox labels; font styles the text fields, combo boxes and
     * the titled border. Both are instance fields, so they are set before the constructor body
     * reads them.
     */
    Font font_l = new Font("黑体",Font.BOLD,18);
    Font font = new Font("宋体",Font.BOLD,18);
    /**
     * Entry point: builds the frame and shows it; all other work happens in the constructor and
     * the listeners.
     */
    public static void main(String[] args) {
        new ZhuoanFrame().setVisible(true);
    }
    public ZhuoanFrame(){
        super.setTitle("云帆科技-二位条码生成器");

        // The screen size is used only to centre the window below.
        int Width0 = Toolkit.getDefaultToolkit().getScreenSize().width;
        int Height0 = Toolkit.getDefaultToolkit().getScreenSize().height;
        JPanel root = new JPanel();
        root.setBackground(Color.GRAY);
        setContentPane(root);
        // Closing disposes this frame instead of calling System.exit.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setSize(1000,900);
        // Centres the window: on a 1920x1080 screen, x = 960 - 500 = 460 and y = 540 - 450 = 90.
        // setSize must run first because getWidth and getHeight feed this calculation; on a screen
        // smaller than 1000x900 the result goes negative.
        setLocation(Width0/2-this.getWidth()/2,Height0/2-getHeight()/2);



        //=======root1====================================================================================================

        //1.发文加上文单位：
        JPanel p1 = new Child_Jpanel();
        // Thirty columns sets the preferred width in character units of the field's font; the
        // paired fields in the next rows use the same width, so their rows line up.
        MytextField mt_dispatch_unit = new MytextField(font,30);
        // The constructors of ZhuoanPanel and MytextField are package-private, so this form has to
        // stay in package vo.
        JPanel jp_dispatch_unit = new ZhuoanPanel("发文单位*：  ",mt_dispatch_unit,font_l);
        //2.起草单位
        MytextField mt_draft_unit = new MytextField(font,30);
        JPanel jp_draft_unit = new ZhuoanPanel("起草单位*：  ",mt_draft_unit,font_l);
        p1.add(jp_dispatch_unit);
        p1.add(jp_draft_unit);

        //========root2===================================================================================================

        //1.刊名
        JPanel p2 = new Child_Jpanel();
        MytextField mt_doc_name = new MytextField(font,30);
        JPanel jp_doc_name = new ZhuoanPanel("文种或刊名*：",mt_doc_name,font_l);
        //2.文号
        MytextField mt_doc_id = new MytextField(font,30);
        JPanel jp_doc_id = new ZhuoanPanel("文号或期号*：",mt_doc_id,font_l);
        p2.add(jp_doc_name);
        p2.add(jp_doc_id);

        //=====root3=======================================================================================================

        //1.主送单位
        JPanel p3 = new Child_Jpanel();
        MytextField mt_send_unit = new MytextField(font,30);
        JPanel jp_send_unit = new ZhuoanPanel("主送单位*：  ",mt_send_unit,font_l);
        //2.使用预约文号，拟稿单位文号
        JPanel jp_apoint_draft = new JPanel();
        // Built as a plain JPanel rather than a Child_Jpanel, so it keeps JPanel's default centred
        // FlowLayout and only copies the blue background.
        jp_apoint_draft.setBackground(new Color(114, 169, 241));
        // Nothing links these two checkboxes, so both can be selected at once.
        JCheckBox jcb_apoint = new JCheckBox("使用预约文号");
        jcb_apoint.setFont(font_l);
        jcb_apoint.setBackground(new Color(114, 169, 241));
        jcb_apoint.setForeground(Color.WHITE);
        JCheckBox jcb_draft = new JCheckBox("使用拟稿单位文号");
        jcb_draft.setFont(font_l);
        jcb_draft.setForeground(Color.WHITE);
        jcb_draft.setBackground(new Color(114, 169, 241));

        jp_apoint_draft.add(jcb_apoint);
        jp_apoint_draft.add(jcb_draft);
        p3.add(jp_send_unit);
        p3.add(jp_apoint_draft);


        //=====root4======================================================================================================
        //1.主题词
        JPanel p4 = new Child_Jpanel();
        MytextField mt_theme = new MytextField(font,30);
        JPanel jp_theme = new ZhuoanPanel("主 题 词*：  ",mt_theme,font_l);
        //2.成文日期和文号年份
        JPanel jp_writedate_and_idyears = new JPanel();
        jp_writedate_and_idyears.setBackground(new Color(114, 169, 241));

        JLabel jl_write_date = new ZhuoanLabel("成文日期：",font_l,Color.white);
        // The no-time-limit listener further down captures this picker and enables or disables it.
        DatePicker datepick_writedate = DatePickerFactory.getDatePicker();
        JLabel jl_idyears = new ZhuoanLabel("文号年份：",font_l,Color.white);
        // The year list is fixed rather than computed from the clock; the first item added becomes
        // the initial selection, so 2022 shows by default.
        JComboBox jcb_idyears = new JComboBox();
        jcb_idyears.addItem("2022");
        jcb_idyears.addItem("2023");
        jcb_idyears.addItem("2024");
        jcb_idyears.addItem("2025");
        jcb_idyears.addItem("2026");
        jp_writedate_and_idyears.add(jl_write_date);
        jp_writedate_and_idyears.add(datepick_writedate);
        jp_writedate_and_idyears.add(jl_idyears);
        jp_writedate_and_idyears.add(jcb_idyears);
        p4.add(jp_theme);
        p4.add(jp_writedate_and_idyears);

        //====root5========================================================================================================
        //标题
        JPanel jp_title = new JPanel();
        jp_title.setBackground(new Color(114, 169, 241));
        JLabel jl_title = new ZhuoanLabel("标  题*：    ",font_l,Color.white);
        jp_title.add(jl_title);
        // Three rows by sixty-eight columns. Unlike the text fields, it is not given the form's
        // font.
        JTextArea jta_title = new JTextArea(3,68);
        jp_title.add(jta_title);

        //=====root6=========================================================================================================

        MytextField jt_union_send = new MytextField(font,75);
        JPanel jp_union_send = new ZhuoanPanel("联合发文：   ",jt_union_send,font_l);

        //=====root7=========================================================================================================

        JPanel p51 = new Child_Jpanel();
        //1.密级
        JPanel jp_secret = new JPanel();
        jp_secret.setBackground(new Color(114, 169, 241));
        JLabel jl_secret = new ZhuoanLabel("秘密等级：   ",font_l,Color.white);
        // Options appear in the order they are added, and the first, 无, is the default selection.
        JComboBox jcb_secret = new JComboBox();
        jcb_secret.setFont(font);
        jcb_secret.addItem("无");
        jcb_secret.addItem("秘密");
        jcb_secret.addItem("机密");
        jcb_secret.addItem("绝密");
        jp_secret.add(jl_secret);
        jp_secret.add(jcb_secret);
        //2.保密期限
        MytextField mt_deadline = new MytextField(font,17);
        JPanel jp_deadline = new ZhuoanPanel("保密期限： ",mt_deadline,font_l);
        //3.发布层次
        JPanel jp_release_hierarchy = new JPanel();
        jp_release_hierarchy.setBackground(new Color(114, 169, 241));
        JLabel jl_relaase_hierarchy = new ZhuoanLabel("发布层次： ",font_l,Color.white);
        jp_release_hierarchy.add(jl_relaase_hierarchy);
        JComboBox jcb_release_hierarchy = new JComboBox();
        jcb_release_hierarchy.setFont(font);
        // An empty first entry makes the default selection blank.
        jcb_release_hierarchy.addItem("");
        jcb_release_hierarchy.addItem("省军级");
        jcb_release_hierarchy.addItem("市地师级");
        jcb_release_hierarchy.addItem("县团级");
        jcb_release_hierarchy.addItem("公开发布");
        jp_release_hierarchy.add(jcb_release_hierarchy);

        p51.add(jp_secret);
        p51.add(jp_deadline);
        p51.add(jp_release_hierarchy);


        //=====root8===================================================
        JPanel p6 = new Child_Jpanel();
        //1.紧急程度
        JPanel jp_urgency_degree = new JPanel();
        JLabel jl_urgency_degree = new ZhuoanLabel("紧急程度：   ",font_l,Color.white);

        jp_urgency_degree.setBackground(new Color(114, 169, 241));
        jp_urgency_degree.add(jl_urgency_degree);
        JComboBox jcb_urgency_degree = new JComboBox();
        jcb_urgency_degree.setFont(font);
        // A four-space entry comes first and is selected explicitly below, so the box opens with
        // no urgency chosen.
        jcb_urgency_degree.addItem("    ");
        jcb_urgency_degree.addItem("急件");
        jcb_urgency_degree.addItem("特急");
        jcb_urgency_degree.addItem("平急");
        jcb_urgency_degree.addItem("加急");
        jcb_urgency_degree.addItem("特提");
        jcb_urgency_degree.setSelectedIndex(0);
        jp_urgency_degree.add(jcb_urgency_degree);
        //2.文件限时
        MytextField mt_limit_time = new MytextField(font,20);
        JPanel jp_limit_time = new ZhuoanPanel("文件限时：",mt_limit_time,font_l);
        //3.无限时
        JCheckBox jc_nolimit_time = new JCheckBox("无限时");
        // Unlike the other checkboxes, this one uses the field font and keeps the default colours.
        jc_nolimit_time.setFont(font);
        // Checked makes the time-limit field read-only and disables the writing-date picker;
        // unchecked makes both usable again. The field's text is kept either way.
        jc_nolimit_time.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The anonymous listener can use mt_limit_time and datepick_writedate because
                // neither is ever reassigned, which makes them effectively final.
                if(jc_nolimit_time.isSelected()){
                    mt_limit_time.setEditable(false);
                    datepick_writedate.setEnabled(false);
                }
                else {
                    mt_limit_time.setEditable(true);
                    datepick_writedate.setEnabled(true);
                }

            }
        });
        // Added after the caption and the field, so the checkbox sits at the end of the time-limit
        // panel.
        jp_limit_time.add(jc_nolimit_time);

        p6.add(jp_urgency_degree);
        p6.add(jp_limit_time);


        //=====root9===================================================

        JPanel p7 = new Child_Jpanel();
        //拟稿人
        MytextField mt_write_man = new MytextField(font,20);
        JPanel jp_write_man = new ZhuoanPanel("拟稿人：     ",mt_write_man,font_l);
        //电话
        MytextField mt_write_man_tel = new MytextField(font,13);
        JPanel jp_write_man_tel = new ZhuoanPanel("联系电话： ",mt_write_man_tel,font_l);
        //文件份数
        MytextField mt_write_copys = new MytextField(font,10);
        JPanel jp_write_copys = new ZhuoanPanel("文件份数： ",mt_write_copys,font_l);

        p7.add(jp_write_man);
        p7.add(jp_write_man_tel);
        p7.add(jp_write_copys);

        //====root10=====================================================================================
        JPanel p8 = new Child_Jpanel();
        //签发人
        MytextField mt_issuer = new MytextField(font,8);
        JPanel jp_issuer = new ZhuoanPanel("签发人：     ",mt_issuer,font_l);
        //签发日期
        MytextField mt_issuer_date = new MytextField(font,10);
        JPanel jp_issuer_date = new ZhuoanPanel("签发日期：",mt_issuer_date,font_l);

        p8.add(jp_issuer);
        p8.add(jp_issuer_date);

        //=====root11备注===================================================================

        JPanel jp_remark = new JPanel();
        // Applies the same left FlowLayout and colour that Child_Jpanel sets, but built by hand.
        jp_remark.setLayout(new FlowLayout(FlowLayout.LEFT));
        jp_remark.setBackground(new Color(114, 169, 241));

        JTextArea jt_remark = new JTextArea(3,68);
        JLabel jl_remark = new ZhuoanLabel("备  注：     ",font_l,Color.white);
        jp_remark.add(jl_remark);
        jp_remark.add(jt_remark);


        //root===============================================================================================================

        JPanel p5 = new JPanel();
        p5.setLayout(new FlowLayout(FlowLayout.LEFT));

        // A two-pixel gray line, titled and centred at the top in the field font.
        Border border = BorderFactory.createLineBorder(Color.gray,2);
        p5.setBorder(BorderFactory.createTitledBorder(border,"公文二维条码信息字段表",TitledBorder.CENTER,TitledBorder.TOP,font));
        // This GridLayout is the layout in effect and replaces the FlowLayout set above. With 11
        // rows and 1 column, each panel added below gets an equal-height row; a twelfth component
        // would make GridLayout compute ceil(12/11) = 2 columns.
        p5.setLayout(new GridLayout(11,1));
        p5.add(p1);
        p5.add(p2);
        p5.add(p3);
        p5.add(p4);
        p5.add(jp_title);
        p5.add(jp_union_send);
        p5.add(p51);
        p5.add(p6);
        p5.add(p7);
        p5.add(p8);
        p5.add(jp_remark);


        // root keeps JPanel's default centred FlowLayout, so p5 and the button sit side by side if
        // they fit; otherwise the button wraps below the form.
        root.add(p5);

        JButton jButton =new JButton("生成二维条形码");
        jButton.setSize(100,30);
        jButton.setFont(font);
        root.add(jButton);

        jButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only the first two fields are read. Their texts are joined with ^, so "A" and
                // "B" give "A^B", and two empty fields give just "^". The result goes to standard
                // output.
                String str = mt_dispatch_unit.getText()+"^"+mt_draft_unit.getText();
                System.out.println(str);
            }
        });


    }
}
