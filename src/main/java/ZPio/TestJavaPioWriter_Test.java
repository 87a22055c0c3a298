/*
 * Builds five header titles plus a repeat of the first one. It writes all six as the first row of
 * a new .xls file at a fixed path.
 */
package ZPio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestJavaPioWriter_Test {
    public static void main(String[] args) throws IOException {
        String[] ss = {"条码版本识别位", "条码编号", "发文单位", "公文种类或刊物名称", "发文字号或期号"};
        List<String> s = new ArrayList<>();
        for (int i = 0; i < ss.length; i++) {
            s.add(ss[i]);
        }
        s.add("条码版本识别位");
        ZPioWriteTitle.ZPioWriteTitleToxls(s, "d:/zhuoaninfo.xls");
    }
}
