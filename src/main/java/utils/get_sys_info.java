/*
 * Returns the os.name property, which callers test for WIN to choose Windows paths and separators.
 */
package utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class get_sys_info {

	public static String get_sys_name() {

		Properties aa = System.getProperties();
		String sys_name = aa.getProperty("os.name");

		return sys_name;

	}

	public static void main(String[] args) {

		String sys_name = get_sys_name();

		File file = new File("d:/12.json");
		// lastModified gives 0 for a missing file, so the dates printed would then be the epoch
		// and 30 days after it.
		long l = file.lastModified();

		Date d1 = new Date(l);

		SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");

		String format = sim.format(d1);

		Date date = get_create_time.addDays(d1, 30);

		System.out.println(d1);
		System.out.println(date);

		String format1 = sim.format(date);

		System.out.println(format);
		System.out.println(format1);

		if (sys_name.toUpperCase().contains("WIN"))
			System.out.println("winintel os!");

	}

}
