import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Assume;
import org.junit.Test;

import utils.BarCodeGenerator;

public class TrialTest {
    @Test
    public void withoutTheTrialRecordTheTrialIsOver() {
        // The path CreateBarCode and CreateBarCode1 hand to TryIsOver on Linux.
        String record = "/usr/share/applications/zhuoaninfo.pdf417.creator.desktop";
        Assume.assumeFalse(new File(record).exists());
        assertFalse(BarCodeGenerator.TryIsOver(record, 30));
    }
}
