/*
 * Tests three date helpers. The StringToDate main must print 2022-07-05. The get_sys_info main
 * must print the modified date of d:/12.json and the date thirty days on. getCreateTime must give
 * today for a file just made.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import test.StringToDate;
import utils.get_create_time;
import utils.get_sys_info;

public class DatesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void thirtyDaysRollOverTheMonth() throws Exception {
        assertEquals("2022-07-05", Swing.out(() -> {
            StringToDate.main(new String[0]);
            return null;
        }).trim());

        // Where d: is not a drive it is a plain relative folder, so it is made first and 12.json
        // is created in it before its time is set.
        new File("d:").mkdirs();
        File json = new File("d:/12.json");
        json.createNewFile();
        json.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2022-06-05 12:00").getTime());
        String printed = Swing.out(() -> {
            get_sys_info.main(new String[0]);
            return null;
        });
        // The newlines tie each date to a whole line. June 5 plus thirty days lands on July 5
        // because June has thirty days.
        assertTrue(printed, printed.contains("\n2022-06-05\n2022-07-05\n"));
    }

    @Test
    public void createTimeOfANewFileIsToday() throws Exception {
        File file = tmp.newFile();
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date()), get_create_time.getCreateTime(file.getPath()));
    }
}
