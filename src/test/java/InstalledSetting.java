import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.rules.ExternalResource;

import utils.ModifyTheSetting;

/**
 * Installs the shipped Setting.ini at the Linux path that the starts and the forms share, and puts
 * back what was there afterwards.
 */
public class InstalledSetting extends ExternalResource {
    public static final File FILE = new File("/opt/apps/net.zhuoaninfo.pdf417.creator/files/bin/Setting.ini");
    private byte[] old;
    private File firstCreated;

    @Override
    protected void before() throws Exception {
        if (FILE.exists())
            old = Files.readAllBytes(FILE.toPath());
        for (File dir = FILE.getParentFile(); !dir.exists(); dir = dir.getParentFile())
            firstCreated = dir;
        FILE.getParentFile().mkdirs();
        try (InputStream shipped = getClass().getResourceAsStream("/Setting.ini")) {
            Files.copy(shipped, FILE.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Stores dir, with a trailing "/", as the storage directory, as the settings button does. */
    public void storageDirectory(File dir) throws Exception {
        new ModifyTheSetting(FILE.getPath(), 3, dir.getPath() + "/");
    }

    public String storageDirectory() throws Exception {
        return Files.readAllLines(FILE.toPath()).get(3);
    }

    @Override
    protected void after() {
        try {
            if (old != null) {
                Files.write(FILE.toPath(), old);
                return;
            }
            FILE.delete();
            for (File dir = FILE.getParentFile(); firstCreated != null; dir = dir.getParentFile()) {
                dir.delete();
                if (dir.equals(firstCreated))
                    break;
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
