package utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class get_create_time {

	/**
	 * The creation date of the file at path as yyyy/MM/dd; a file that cannot be read throws
	 * UncheckedIOException.
	 */
	public static String getCreateTime(String path) {
		try {
			BasicFileAttributes attr = Files.readAttributes(Paths.get(path), BasicFileAttributes.class);
			return new SimpleDateFormat("yyyy/MM/dd").format(new Date(attr.creationTime().toMillis()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Date addDays(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DATE, days);
		return calendar.getTime();
	}
}
