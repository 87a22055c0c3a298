/*
 * Reads a whole text file into a list of lines and returns the line at a zero-based index. A
 * missing file or an index past the end returns a fixed message string instead of throwing.
 */
package utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GetSettingFromFile {
	
	public static String GetSettingFromFile(String fpath,int i) throws IOException {
		File file=new File(fpath);
		
		if(!file.exists()) {
			return "配置文件不存在";
		}
		
		FileReader fileReader=new FileReader(file);
		BufferedReader bufferedReader=new BufferedReader(fileReader);
		
		String reline="";
		
		List<String> str_list=new ArrayList<String>();
		
		while((reline=bufferedReader.readLine())!=null) {
			str_list.add(reline);
		}
		bufferedReader.close();
		
		// A negative index passes this check and makes get throw IndexOutOfBoundsException.
		if(i>=str_list.size()) {
			return "读取配置文件错误";
		}
			
		return str_list.get(i);
	}

	public static void main(String[] args) throws IOException{
		
		String ss=GetSettingFromFile("d:/Setting.ini",3);
		
		System.out.println(ss);

	}
}
