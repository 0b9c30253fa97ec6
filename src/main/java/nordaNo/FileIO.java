package nordaNo;

import java.awt.Frame;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Reads the input file block by block and appends the output lines to a .csv file.
 */
public class FileIO {
	
	Scanner f; // Scanner Defined AS f
	
	private ArrayList<String> data = new ArrayList<String>(); // Arraylist to store data;
	
	int block; // No. of records to read 
	
	File fileIn; // File to read
	File fileOut; // File to output
	
	Scanner s; // Scanner Defined as s
	BufferedWriter bw; // BufferedWriter defined as bw
	
	String fileOutName, fileInName, attributeNames; // Filename Holders
	
	/**
	 * An empty output name becomes "AnonymizedOutput". The first line of the input is taken as the
	 * attribute names.
	 */
	public void setFileNames(String fi, String fo, int blk) { // Sets Filenames and asks for an input file until one exists
		
		fileInName = fi;
		fileOutName = fo;
		block = blk;
		
		if (fileOutName.equals("")) { // If Output Filename = '' 
			fileOutName = "AnonymizedOutput"; // Set fileOutName to AnonymizedOutput
		}
		
		boolean exist = false; // Used for While Loop
		
		// Opens a file chooser each time the name does not exist; a cancelled chooser leaves the
		// name unchanged and the loop goes round again.
		while (!exist) { // Until the input file exists
			fileIn = new File(fileInName); // Create new File fileIn with new name
			exist = fileIn.exists(); // Does file Exist?
			if (!exist) {
				
				JFileChooser fileChooser = new JFileChooser();
			    fileChooser.setCurrentDirectory(new File("."));
			     
			    Frame frame = new JFrame();
				 
			    int result = fileChooser.showOpenDialog(frame);
			    
			    if (result == JFileChooser.APPROVE_OPTION) {
			    	fileInName = fileChooser.getSelectedFile().toString();
			    	
			    }
			}
		}
		
		// Added after the default is set, so the default name also gets ".csv".
		fileOutName = fileOutName + ".csv"; // Append File Name with .csv
		
		try {
			f = new Scanner(fileIn); // Create new File within scanner
			attributeNames = f.nextLine();
		} catch (FileNotFoundException | NoSuchElementException e) { // If file not found or empty
			// An empty input name leads straight back to the chooser.
			setFileNames("", fo, block); // Call setFileNames Method again with '' for fileIn name
		}
	}
	
	/**
	 * Returns the same list object on every call, emptied first. The last block may be short, and
	 * it is empty once the input is used up.
	 */
	public ArrayList<String> getDataBlock() {
		
		data.clear();
		
		// Reads the scanner directly: hasNext() would close it here when the block comes out short,
		// and the engine's own hasNext() call that follows would then fail.
		for (int i = 0; i < block && f.hasNextLine(); i++) { // For i = 0; i < block; i++ && f.hasNextLine
			String str = f.nextLine();
			data.add(str);
		}
		
		return data;
		
	}
	
	/**
	 * Closes the scanner once input runs out, so no read may follow a false result.
	 */
	public boolean hasNext() {
		boolean hasNext = f.hasNextLine();
		if (!hasNext) {
			f.close();
		}
		return hasNext;
	}
	
	public void outputData(ArrayList<String> list) {
		
		try {
			// Append mode: each block is added to the end, and any existing file keeps its
			// content.
			bw = new BufferedWriter(new FileWriter(fileOutName, true));
		} catch (IOException e) {
			e.printStackTrace();
		} // Creates BufferedWriter
		
		for (int i = 0; i < list.size(); i++) {
			
			try {
				bw.write(list.get(i)); // Writes data[i]
				bw.newLine(); // Creates new line on bw
				bw.flush(); // Flushes BW
			} catch (IOException e) {
				System.out.println("There has been an error in attempting to write to the file");
			} // attempts write data[i]
			
		}
		try {
			bw.close(); // Closes BufferedWriter
		} catch (IOException e) {
			System.out.println("Failed to close BufferedWriter"); // If BW close fails, prints error
		}
		
	}
	
}
