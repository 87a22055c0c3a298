package utils;

import java.io.IOException;

public class ZJudgeFile {
    /**
     *         判断文件 
     * @return Boolean  如果文件的ROW 小于65535 则返回 true,
     */
	public static Boolean JudgeFile(String path) throws IOException {
		
		int i=ZJCreateTileXlsFile.GetTheRowCount(path); 
		
		// True while fewer than 65535 rows exist, one below the 65536-row limit of .xls.
		if(i < 65535)
			  return true;
		else
			  return false;
		
	}
}
