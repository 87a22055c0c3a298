/*
 * Collects the fields of an official document record in a Swing form, then, on a button click,
 * appends them as one 24-column row to a numbered .xls file and writes a PDF417 barcode PNG of a
 * caret-joined subset of them. The constructor first resolves a settings-file path and an index by
 * operating system and reads the storage directory, FilePath, from that file; the same two values
 * are handed to the right-click popup menu. It then builds and lays out the components, and
 * attaches the button listener, which does all of the saving. The listener checks the directory,
 * picks example1.xls or example2.xls, writes the row, builds the barcode from the same values, and
 * clears most fields. ZhuoanGetDateFormat turns picker dates into eight digits for both the row
 * and the generated document number. FilePath is assigned only in the constructor, so a changed
 * setting takes effect only in a newly built window.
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
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import test.DatePickerFactory;

import utils.BarCodeGenerator;
import utils.CreatePopMenu;
import utils.GetSettingFromFile;
import utils.ZJCreateTileXlsFile;
import utils.ZJudgeFile;
import utils.get_sys_info;

public class ZJFrameAddToXls extends JFrame{
    
    /**
     * File names are appended to this string with no separator, so it must end with one. For
     * example, "d:/out/" gives "d:/out/example1.xls". If the settings read fails, it stays empty,
     * and new File("").exists() is false, so every click stops at the existence check.
     */
    private String FilePath = "";//standardPath –贮存路径
    /**
     * This stays null when the operating system name contains neither WIN nor LIN.
     */
    private String DirPath;//配置文件夹路径（包括配置文件名）
    /**
     * This is 1 on Windows, 3 on Linux and 0 otherwise. It is passed unchanged with DirPath to
     * GetSettingFromFile and to CreatePopMenu.
     */
    private int posion;//配置文件中的定位数

    public ZJFrameAddToXls(){
        //获取系统信息
        if (get_sys_info.get_sys_name().toUpperCase().contains("WIN")){
            // The name is upper-cased before both tests, so "Windows 10" matches here. Because
            // this test runs first, a name containing both WIN and LIN also takes this branch.
            this.posion = 1;
            this.DirPath = "d:/Setting.ini";
        }else if (get_sys_info.get_sys_name().toUpperCase().contains("LIN")){
            this.posion = 3;
            this.DirPath = "/opt/apps/net.zhuoaninfo.pdf417.creator/files/bin/Setting.ini";
        }
        
        //02 获取stander_path存储路径的地址
        try {
            // Whatever string this returns is used as-is as the directory prefix for both the .xls
            // files and the PNG files.
            this.FilePath = GetSettingFromFile.GetSettingFromFile(this.DirPath,this.posion);
        } catch (IOException e1) {
            // Only IOException is caught. FilePath then keeps its empty default, and the failure
            // shows up later as the "does not exist" dialog on the first click.
            e1.printStackTrace();
        }
        
        //鼠标监听，右键生成菜单
        this.addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
            }

            @Override
            public void mousePressed(MouseEvent e) {
            }

            @Override
            public void mouseReleased(MouseEvent e) {
                // Only a right-button release opens the menu. It receives the same settings path
                // and index that were used to read FilePath.
                if (SwingUtilities.isRightMouseButton(e)) {
                    new CreatePopMenu(e.getComponent(),e.getX(),e.getY(),DirPath,posion);
                }
            }

            @Override
            public void mouseEntered(MouseEvent e) {
            }

            @Override
            public void mouseExited(MouseEvent e) {
            }
        });
        
        
        //*****************************************************************
        //01 标题
        super.setTitle("示例信息-二维条码生成器");
        
        //02 屏幕大小
        int Width0= Toolkit.getDefaultToolkit().getScreenSize().width;
        // The screen size is read only to centre the window below.
        int Height0= Toolkit.getDefaultToolkit().getScreenSize().height;
        
        //03 用以存储最后形成的信息。数据按行读入
        List<String> list_str = new ArrayList<String>();
        JPanel root = new JPanel();
        root.setBackground(Color.GRAY);
        // The root panel keeps JPanel's default FlowLayout, so the field panel and the button
        // added after it are simply placed in sequence.
        setContentPane(root);
        
        // Closing disposes only this window; it does not exit the JVM.
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);    // 退出方式
        setSize(880,620);                        // 窗口大小
        // getWidth and getHeight return the size set on the previous line, so setSize must come
        // first. On a 1920x1080 screen this gives x = 960 - 440 = 520 and y = 540 - 310 = 230.
        setLocation(Width0/2-this.getWidth()/2,Height0/2-this.getHeight()/2);//窗口位置

        JPanel jp_child = new Child_Jpanel();
        jp_child.setPreferredSize(new Dimension(800,520));
        
        Border border = BorderFactory.createLineBorder(Color.gray,2);
        jp_child.setBorder(BorderFactory.createTitledBorder(border, "公文二维条码信息字段表",TitledBorder.CENTER,TitledBorder.TOP,new Font("宋体",Font.PLAIN, 16)));
        jp_child.setLayout(new ZJLayout());
        
        JLabel zjl_dispatch_unit = new ZJLabel("发文单位* ");
        JTextField zjt_dispatch_unit = new JTextField(40);
        JLabel zjl_draft_unit = new ZJLabel("起草单位 ");
        JTextField zjt_draft_unit = new JTextField(30);
        
        JLabel zjl_doc_name = new ZJLabel("文种或刊名 ");
        // The selected item's toString becomes docName, the fifth column of the row and the fourth
        // barcode field.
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
        
        JLabel zjl_doc_id = new ZJLabel("文号或期号* ");
        JTextField zjt_doc_id = new JTextField(30);
        JLabel zjl_send_unit = new ZJLabel("主送单位 ");
        JTextField zjt_send_unit = new JTextField(40);
        
        JCheckBox jcb_apoint = new JCheckBox("使用预约文号");
        jcb_apoint.setFont(new Font("黑体",Font.BOLD,14));
        jcb_apoint.setBackground(new Color(114,169,241));
        JCheckBox jcb_draft = new JCheckBox("使用拟稿单位文号");
        jcb_draft.setFont(new Font("黑体",Font.BOLD,14));
        jcb_draft.setBackground(new Color(114,169,241));
        JLabel zjl_theme = new ZJLabel ("主 题 词");
        JTextField zjt_theme = new JTextField(30);
        
        JLabel zjl_write_date = new ZJLabel("成文日期* ");
        // ZhuoanGetDateFormat reads the first ten characters of this picker's text, so the text
        // must have at least ten characters or the click fails before anything is written.
        DatePicker datepick_writedate = DatePickerFactory.getDatePicker();
        
        JLabel zjl_idyears = new ZJLabel("文号年份 ");
        JComboBox jcb_idyears = new JComboBox();
        // This is a fixed list of years. The reset after each save selects index 0 again.
        jcb_idyears.addItem("2022");
        jcb_idyears.addItem("2023");
        jcb_idyears.addItem("2024");
        jcb_idyears.addItem("2025");
        jcb_idyears.addItem("2026");
        
        JLabel zjl_title = new ZJLabel("标  题 ");
        JTextArea jta_title = new JTextArea(4,40);
        jta_title.setBorder(BorderFactory.createEtchedBorder());
        
        JLabel zjl_union_send = new ZJLabel ("联合发文 ");
        JTextField zjt_union_send = new ZJLongTextField(50);
        
        JLabel zjl_secret = new ZJLabel ("秘密等级* ");
        JComboBox jcb_secret = new JComboBox();
        // "无" at index 0 is the reset value, and it is prefixed to the deadline text in
        // secretInfo.
        jcb_secret.addItem("无");
        jcb_secret.addItem("秘密");
        jcb_secret.addItem("机密");
        jcb_secret.addItem("绝密");
        
        JLabel zjl_deadline = new ZJLabel("保密期限 ");
        JTextField zjt_deadline = new JTextField(12);
        
        JLabel zjl_relaase_hierarchy = new ZJLabel("发布层次 ");
        JComboBox jcb_relaase_hierarchy = new JComboBox();
        // The empty first entry is the reset value, so an untouched form stores an empty release
        // level.
        jcb_relaase_hierarchy.addItem("");
        jcb_relaase_hierarchy.addItem("省军级");
        jcb_relaase_hierarchy.addItem("市地师级");
        jcb_relaase_hierarchy.addItem("县团级");
        jcb_relaase_hierarchy.addItem("公开发布");
        
        JLabel zjl_urgency_degree = new ZJLabel("紧急程度* ");
        JComboBox jcb_urgency_degree = new JComboBox();
        // Index 0, "无", is selected again after each save.
        jcb_urgency_degree.addItem("无");
        jcb_urgency_degree.addItem("急件");
        jcb_urgency_degree.addItem("特急");
        jcb_urgency_degree.addItem("平急");
        jcb_urgency_degree.addItem("加急");
        jcb_urgency_degree.addItem("特提");
        
        JLabel zjl_limit_time = new ZJLabel("文件限时 ");
        JCheckBox jc_nolimit_time = new JCheckBox("无限时");
        jc_nolimit_time.setFont(new Font("黑体",Font.BOLD,14));
        jc_nolimit_time.setBackground(new Color(114,169,241));
        JTextField zjt_limit_time = new ZJShortTextField(20);
        // This only toggles editability. Any text already in zjt_limit_time is still written to
        // the row while the box is checked. The reset after a save clears the text but leaves the
        // box as it was, so the field can stay read-only for the next record.
        jc_nolimit_time.addActionListener(new ActionListener(){
            
            @Override
            public void actionPerformed(ActionEvent e) {
                if (jc_nolimit_time.isSelected()){
                    zjt_limit_time.setEditable(false);
                }else {
                    zjt_limit_time.setEditable(true);
                }
            }
        });
        
        
        JLabel zjl_write_man = new ZJLabel("拟稿人 ");
        JTextField zjt_write_man = new ZJSuperShortTextField(10);
        JLabel zjl_write_man_tel = new ZJLabel("联系电话 ");
        JTextField zjt_write_man_tel = new JTextField(11);
        
        JLabel zjl_write_copys = new ZJLabel("文件份数 ");
        JTextField zjt_write_copys = new ZJSuperShortTextField(20);
        
        JLabel zjl_issuer = new ZJLabel("签发人 ");
        JTextField zjt_issuer = new ZJSuperShortTextField(20);
        JLabel zjl_issue_date = new ZJLabel("签发日期 ");
        // The issue date goes through the same eight-digit conversion, inside the try block but
        // outside its IOException catch.
        DatePicker datepick_issuedate = DatePickerFactory.getDatePicker();
        
        JLabel zjl_remark = new ZJLabel("备  注 ");
        JTextArea jta_remark = new JTextArea(3,30);
        jta_remark.setBorder(BorderFactory.createEtchedBorder());
        
        //把各组件添加到 jp_child 这个 Jpanel 容器中
        jp_child.add(zjl_dispatch_unit);jp_child.add(zjt_dispatch_unit);
        jp_child.add(zjl_draft_unit);jp_child.add(zjt_draft_unit);
        jp_child.add(zjl_doc_name);jp_child.add(jcb_doc_name);
        jp_child.add(zjl_doc_id);jp_child.add(zjt_doc_id);
        jp_child.add(zjl_send_unit);jp_child.add(zjt_send_unit);
        jp_child.add(jcb_apoint);jp_child.add(jcb_draft);
        jp_child.add(zjl_theme);jp_child.add(zjt_theme);
        jp_child.add(zjl_write_date);jp_child.add(datepick_writedate);
        jp_child.add(zjl_idyears);jp_child.add(jcb_idyears);
        jp_child.add(zjl_title);jp_child.add(jta_title);
        jp_child.add(zjl_union_send);jp_child.add(zjt_union_send);
        jp_child.add(zjl_secret);jp_child.add(jcb_secret);
        jp_child.add(zjl_deadline);jp_child.add(zjt_deadline);
        jp_child.add(zjl_relaase_hierarchy);jp_child.add(jcb_relaase_hierarchy);
        jp_child.add(zjl_urgency_degree);jp_child.add(jcb_urgency_degree);
        jp_child.add(zjl_limit_time);jp_child.add(zjt_limit_time);jp_child.add(jc_nolimit_time);
        jp_child.add(zjl_write_man);jp_child.add(zjt_write_man);
        jp_child.add(zjl_write_man_tel);jp_child.add(zjt_write_man_tel);
        jp_child.add(zjl_write_copys);jp_child.add(zjt_write_copys);
        jp_child.add(zjl_issuer);jp_child.add(zjt_issuer);
        jp_child.add(zjl_issue_date);jp_child.add(datepick_issuedate);
        jp_child.add(zjl_remark);jp_child.add(jta_remark);
        root.add(jp_child);
        
        
        //添加按钮——生成二维条码
        JButton jb_create_barcoder = new JButton("生成二维条形码");
        root.add(jb_create_barcoder);
        
        //添加按钮功能：写入 xls 存储，并生成一个二维码
        jb_create_barcoder.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String standardNo = "GB0626-2005";
                String docNumber = "";
                // Every value is read from the form once here, before the file is chosen. All
                // three branches and the barcode string therefore see the same snapshot.
                String dispatchUnit = zjt_dispatch_unit.getText();
                String docName = jcb_doc_name.getSelectedItem().toString();
                String docId = zjt_doc_id.getText();
                String sendUnit = zjt_send_unit.getText();
                String title = jta_title.getText();
                // The combo text and the deadline text are joined with nothing between them. "秘密"
                // with "10年" gives "秘密10年"; "无" with an empty deadline gives just "无".
                String secretInfo = jcb_secret.getSelectedItem().toString()+zjt_deadline.getText();
                String urgencyDegree = jcb_urgency_degree.getSelectedItem().toString();
                // This is the written date reduced to eight digits. It is reused in docNumber and in
                // the row.
                String writeDate = ZhuoanGetDateFormat(datepick_writedate.getText());
                String releaseLevel = jcb_relaase_hierarchy.getSelectedItem().toString();
                // This single space and blankTail fill two fixed positions in the barcode string;
                // neither goes into the row.
                String blankField = " ";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd"); //格式化输出
                // This is the date of the click as yyyyMMdd, unlike writeDate, which is the date
                // picked in the form.
                String today = simpleDateFormat.format(new Date());
                String blankTail = " ";
                
                //检测存储路径是否存在，不存在则提示设置后重启
                if (!new File(FilePath).exists()){
                    JOptionPane.showMessageDialog(rootPane, FilePath+"不存在，或无写入权限。"+"请点击右下角设置按钮，设置存储路径后。重新启动该程序");
                    return;
                }
                //存储文件名为 path_init + 序号 + file_type
                String path_init = "example";
                String file_type = ".xls";
                // With i = 1 the first candidate is FilePath + "example1.xls".
                int i=1;
                String path = FilePath+path_init+String.valueOf(i)+file_type;
                
                try {
                    // There are three outcomes: example1.xls exists and JudgeFile accepts it,
                    // example1.xls exists but is refused (the row goes to example2.xls), or
                    // example1.xls is missing (it is created with titles first). The docNumber
                    // computed just below uses example1's row count, and the refused branch
                    // replaces it.
                    if (new File(path).exists()) {//路径存在
                        //一、构建存储信息
                        docNumber = "nmgsjt"+writeDate+ZPioEditor_AddData_xls.GetTheOnlyNum(ZJCreateTileXlsFile.GetTheRowCount(path));
                        
                        //二、判断已存在的文件是否还可写入。可写入则直接写入旧文件末尾，
                        // 否则 i++，并生成新的文件。
                        if (ZJudgeFile.JudgeFile(path)) {//可写入，直接写入旧文件末尾。
                            // list_str was created once in the constructor and is captured by this
                            // listener, so it survives between clicks. Clearing it first keeps the
                            // previous record's values from being written again.
                            list_str.clear();
                            
                            // The order of these additions is the column order of the spreadsheet
                            // row. All three branches build the same 24 values in the same
                            // sequence, so a field added or moved here must be changed the same
                            // way in the other two.
                            list_str.add("GB0626-2005");
                            list_str.add(docNumber);
                            list_str.add(dispatchUnit);
                            list_str.add(zjt_draft_unit.getText());
                            list_str.add(docName);
                            list_str.add(docId);
                            //主送单位
                            list_str.add(sendUnit);
                            //主题词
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
                            // This converts the issue date the same way as the written date. A
                            // short picker text throws StringIndexOutOfBoundsException, which the
                            // IOException catch does not handle.
                            list_str.add(ZhuoanGetDateFormat(datepick_issuedate.getText()));
                            list_str.add(jta_remark.getText());
                            // The region is a fixed literal in column 23; column 24 is the date of
                            // the click.
                            list_str.add("内蒙古自治区");
                            list_str.add(today);
                            // The whole list is handed over as one row. The 24 values must stay in
                            // this order to line up with the titles that ZCreateTile writes.
                            ZPioEditor_AddData_xls.ZPioReadAndWrite(list_str,path);
                        }else{//不可写入，i++，并生成新的文件。
                            // Only the file after example1.xls is tried here. Its name is built
                            // from the incremented i, and it gets its titles once, when it is new.
                            i++;
                            // With i now 2, the path becomes FilePath + "example2.xls".
                            path = FilePath+path_init+String.valueOf(i)+file_type;
                            if (!new File(path).exists())
                                ZJCreateTileXlsFile.ZCreateTile(path);
                            
                            list_str.clear();
                            list_str.add("GB0626-2005");
                            
                            // The count, and with it the number inside docNumber, comes from this
                            // file rather than from the full one.
                            docNumber = "nmgsjt"+writeDate+ZPioEditor_AddData_xls.GetTheOnlyNum(ZJCreateTileXlsFile.GetTheRowCount(path));
                            list_str.add(docNumber);
                            list_str.add(dispatchUnit);
                            list_str.add(zjt_draft_unit.getText());
                            list_str.add(docName);
                            list_str.add(docId);
                            //主送单位
                            list_str.add(sendUnit);
                            //主题词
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
                            ZPioEditor_AddData_xls.ZPioReadAndWrite(list_str,path);
                        }
                    }else {//路径不存在
                        // A new file gets its title row before anything else. The row count read
                        // on the next lines then already includes that title row.
                        ZJCreateTileXlsFile.ZCreateTile(path);
                        
                        list_str.clear();
                        list_str.add("GB0626-2005");
                        // This is the same docNumber pattern as the other branches: "nmgsjt", then
                        // the eight-digit written date, then whatever GetTheOnlyNum returns for
                        // this file's row count. For example, 2022-04-06 gives "nmgsjt20220406"
                        // followed by that number.
                        docNumber = "nmgsjt"+writeDate+ZPioEditor_AddData_xls.GetTheOnlyNum(ZJCreateTileXlsFile.GetTheRowCount(path));
                        list_str.add(docNumber);
                        list_str.add(dispatchUnit);
                        list_str.add(zjt_draft_unit.getText());
                        list_str.add(docName);
                        list_str.add(docId);
                        //主送单位
                        list_str.add(sendUnit);
                        //主题词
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
                        ZPioEditor_AddData_xls.ZPioReadAndWrite(list_str,path);
                    }

                } catch (IOException e1) {
                    // The row was not saved, so no barcode is made and the form keeps its fields.
                    e1.printStackTrace();
                    // path holds whichever file was being written when the exception occurred, so
                    // the dialog names example1.xls or example2.xls accordingly.
                    JOptionPane.showMessageDialog(rootPane, path + "写入失败！" + e1.getMessage());
                    return;
                }
                
                //拼接“strInfo” 要在二维条码中写入的信息
                String strInfo = standardNo+"^"+docNumber+"^"+dispatchUnit+"^"+docName+"^"+docId+"^"+sendUnit
                        +"^"+title+"^"+secretInfo+"^"+urgencyDegree+"^"+writeDate+"^"+releaseLevel+"^"
                        +blankField+"^"+today+"^"+blankTail;
                
                // The barcode string just built has 14 fields separated by "^", in an order that
                // differs from the row. The written date comes after urgency, the release level
                // follows it, and the two single-space fillers sit around the date of the click.
                String png_type = ".png";
                // The PNG is named after docNumber, so each image carries the same identifier as its
                // spreadsheet row.
                String new_png_path = FilePath + docNumber +png_type;
                // The barcode is generated only after the row write has returned without an
                // IOException.
                BarCodeGenerator.createPdf417ForOutDoc(strInfo, new_png_path);
                
                
                JOptionPane.showMessageDialog(rootPane, new_png_path+"生成成功！");
                
                //再次从零开始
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
                
                // This echoes the saved barcode string to standard output after the dialog has
                // been dismissed.
                System.out.println("已存储成功！！");
                System.out.println(strInfo);
            }
        });
                
    }    
    
    //自定义函数：去掉日期字符串前 10 位中的“-”符号，参数如 2022-04-06
    //返回：不带“-”符号的(20220406)
    public String ZhuoanGetDateFormat(String old_str) {
        // The result is built by concatenating the dash-separated pieces of the first ten
        // characters.
        String new_str = "";
        // A null argument or one shorter than ten characters throws here. For example, "2022-04-06
        // 10:30" is cut to "2022-04-06".
        String substring = old_str.substring(0,10);
        // Splitting "2022-04-06" on "-" gives "2022", "04" and "06". Text with no dashes comes
        // back as its first ten characters unchanged.
        String strArray[] = substring.split("-");
        // Joining the pieces with nothing between them yields "20220406". This eight-digit form is
        // used both in the row and inside docNumber.
        for (String out:strArray){
            new_str = new_str + out;
        }
        return new_str;
    }
}
