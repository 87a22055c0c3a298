import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utils.GetSettingFromFile;
import utils.ModifyTheSetting;

public class SettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void readsAndReplacesLinesCountedFromZero() throws Exception {
        File ini = tmp.newFile("Setting.ini");
        Files.write(ini.toPath(), Arrays.asList("a", "b", "c", "d"));

        assertEquals("b", GetSettingFromFile.GetSettingFromFile(ini.getPath(), 1));
        // On a four-line file, index 4 is one past the last line, so the read-error text comes
        // back instead of an exception.
        assertEquals("读取配置文件错误", GetSettingFromFile.GetSettingFromFile(ini.getPath(), 4));
        assertEquals("配置文件不存在", GetSettingFromFile.GetSettingFromFile(new File(tmp.getRoot(), "none.ini").getPath(), 1));

        ModifyTheSetting.ModifyTheSetting(ini.getPath(), 3, "/data/");
        assertEquals(Arrays.asList("a", "b", "c", "/data/"), Files.readAllLines(ini.toPath()));
        byte[] before = Files.readAllBytes(ini.toPath());
        ModifyTheSetting.ModifyTheSetting(ini.getPath(), 4, "/other/");
        // Raw bytes are compared rather than lines, so even a rewrite that only changed line
        // endings would fail here.
        assertArrayEquals(before, Files.readAllBytes(ini.toPath()));
    }

    @Test
    public void mainsReadAndWriteTheirFiles() throws Exception {
        new File("d:").mkdirs();
        Files.write(new File("d:/Setting.ini").toPath(), Arrays.asList("", "", "", "/store/"));
        Files.write(new File("d:/11.txt").toPath(), Arrays.asList("0", "1", "2"));

        assertEquals("/store/", Swing.out(() -> {
            GetSettingFromFile.main(new String[0]);
            return null;
        }).trim());
        assertEquals("it is success!", Swing.out(() -> {
            ModifyTheSetting.main(new String[0]);
            return null;
        }).trim());
        assertEquals(Arrays.asList("0", "1", "yes ,i am the party"), Files.readAllLines(new File("d:/11.txt").toPath()));
    }
}
