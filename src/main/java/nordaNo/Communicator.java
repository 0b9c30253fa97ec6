package nordaNo;

import java.util.Scanner;

public class Communicator {
	
	Scanner s = new Scanner(System.in);
	
	/**
	 * Pads to about 100 characters: a 20-character string gets 40 stars on each side. Strings of
	 * 99 characters or more get none.
	 */
	public void sendMessage(String str) { // Prints String and Frames it with a rows of *'s
		
		String star = ""; // Used for framing string
		
		int len = str.length();
		len = 100 - len;
		len /= 2;
		
		for (int i = 0; i < len; i++) {
			star += "*";
		}
		
		System.out.println(star + str + star); // Displays Framed String
		
	}
	
	/**
	 * Reads one line from standard input between two frames of 50 stars each.
	 */
	public String getMessage() {
		
		sendMessage(""); // Displays Frame
		System.out.print("> "); // Marks User Input
		String str = s.nextLine(); // Stores User Input
		sendMessage(""); // Displays Frame
		
		return str; // Returns User Input
	}
	
	public String getPlainMessage() {
		System.out.print("> "); // Marks User Input
		String str = s.nextLine(); // Stores User Input
		return str; // Returns User Input
	}
}
