package nordaNo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Collects file names and block size from the pages and passes blocks between FileIO and the
 * engine.
 */
public class IOController extends Communicator {
	
	private ArrayList<String> dataBlock; // Array List to Store Data
	
	String attributeNames;
	ArrayList<String> data;
	int block; // Integer to store block size
	FileIO fileIO; // File Input/Output handler
	String fileIn, fileOut; // File Names
	String blockStr; // Block size as entered by the user
	String[] mechanisms = {"None", "File"}; // Input Mechanisms
	
	UserInterface ui;
	NordaNo AE;
	
	public IOController(NordaNo ae, UserInterface u) {
		ui = u;
		AE = ae;
		fileIO = new FileIO();
		dataBlock = new ArrayList<String>();
	}
	public void getMech() { // Gets users Input mechanism of choice
		
		ui.displayIOMechanisms(mechanisms);
		
		// Both mechanisms lead to the file page.
		ui.P.buttonNext.addActionListener(new ActionListener() { // Sets up Next Button
			public void actionPerformed(ActionEvent e) {
				if (ui.P.JCB.getSelectedItem().equals("File")) {
					setFileNames();
				} else {
					setFileNames();
				}
			}
		});
				
	}
	
	public void setFileNames() {
		
		ui.displayFilePage();
		
		ui.P.buttonNext.addActionListener(new ActionListener() { // Sets up Next Button
			
			public void actionPerformed(ActionEvent e) {
				
				fileIn = ui.fileInName; // Retrieval of user input data
				fileOut = ui.P.fileOut.getText();
				blockStr = ui.P.block.getText();
				
				// Order matters: the block size must parse before FileIO stores it, and the input
				// file must be resolved before the engine asks for the first block.
				setDataBlockSize(); // Sets User Set Block size
				
				fileIO.setFileNames(fileIn, fileOut, block); // Passes File Names and Blocks for emthod to check 
				attributeNames = fileIO.attributeNames;
				// Read back from FileIO because the chooser may have replaced the name.
				fileIn = fileIO.fileInName;
				
				AE.retrieveFirstBlock();	
			}
		});
		
	}
	
	/**
	 * Prompts until the text parses as an int. Zero and negative values pass, and a block size of
	 * zero reads no lines.
	 */
	public void setDataBlockSize() { // Determines validity of Integer & asks again
		
		while (true) { // Whilst True
			try {
				block = Integer.parseInt(blockStr); // Attempts parse
				break;
			} catch (NumberFormatException ne) { // If Fails
				// Re-enter blocksize display string
				JFrame frame = new JFrame();
				blockStr = JOptionPane.showInputDialog(frame, "Please re-enter block size:");
			}
		}
	}

	/**
	 * Returns FileIO's own list, which the next call empties and refills.
	 */
	public ArrayList<String> getDataBlock() { // Gets Data Block of Size=Block from FileIO
		dataBlock = fileIO.getDataBlock();
		return dataBlock;
	}
	
	public boolean hasNext() {
		return fileIO.hasNext();
	}
	public void getDataToOutput(ArrayList<String> d) {
		
		fileIO.outputData(d);
		
	}
}
