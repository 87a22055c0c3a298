package utils;

public class GetTheFileCreateTime {

	/**
	 * The creation date, as yyyy-MM-dd, of the Linux trial record: the installed desktop entry.
	 */
	public static String GetTheTime() {
		return get_create_time.getCreateTime("/usr/share/applications/zhuoaninfo.pdf417.creator.desktop").replace("/", "-");
	}
}
