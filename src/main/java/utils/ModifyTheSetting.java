/*
 * Replaces one zero-based line of a text file. The file is read fully into a list, the chosen line
 * is swapped, then the whole file is rewritten. The constructor only delegates to the static
 * method of the same name.
 */
package utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ModifyTheSetting {

	public ModifyTheSetting(String fpath, int i, String newContent) throws IOException {

		ModifyTheSetting(fpath, i, newContent);

	}

	public static void ModifyTheSetting(String fpath, int i, String newContent) throws IOException {

		File file = new File(fpath);

		if (!file.exists()) {
			String s = "\ufffd\ufffd\u7f03\ufffd\ufffd\ufffd\u6d60\u6735\ufffd\u701b\ufffd\ufffd\ufffd";
		}

		FileReader fileReader = new FileReader(file);
		BufferedReader bufferedReader = new BufferedReader(fileReader);

		String reline = "";

		List<String> str_list = new ArrayList<String>();

		while ((reline = bufferedReader.readLine()) != null) {
			str_list.add(reline);
		}

		bufferedReader.close();
		fileReader.close();

		// An out-of-range index prints a message and leaves the file untouched.
		if (i >= str_list.size()) {
			System.out.println("the file is error");
			return;
		}

		str_list.set(i, newContent);

		// Opening the FileWriter truncates the file, so every line must already be in memory; each
		// is written with '\n', which also ends the last line.
		FileWriter fileWriter = new FileWriter(file);
		BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);

		for (int jj = 0; jj < str_list.size(); jj++) {
			bufferedWriter.write(str_list.get(jj) + '\n');
		}

		bufferedWriter.flush();
		bufferedWriter.close();
		fileWriter.close();

	}

	public static void main(String[] args) throws IOException {

		ModifyTheSetting("d:/11.txt", 2, "yes ,i am the party");
		System.out.println("it is success!");
	}

}
