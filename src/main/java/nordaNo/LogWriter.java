package nordaNo;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Appends each step of the anonymization to one log file in the working directory.
 */
public class LogWriter {
	
	public void writeToLog(String str) { // Appends str and a line break to the log file
		
		try {
			BufferedWriter bw = new BufferedWriter(new FileWriter("AnonymizationLog.txt", true)); // Append mode
			bw.write(str);
			bw.newLine();
			bw.close();
		} catch (IOException e) {
			System.out.println("There has been an error in attempting to write to the log file");
		}
	}
}
