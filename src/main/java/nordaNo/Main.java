/*
 * Shows the start page, and when Next is pressed shows the file page and hands the interface to
 * the engine.
 */
package nordaNo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Main {

	public static void main(String[] args) { 
		
		NordaNo AE = new NordaNo();
		UserInterface UI = new UserInterface();
						
		UI.displayStartPage();
		
		UI.P.buttonNext.addActionListener(new ActionListener() { 
			public void actionPerformed(ActionEvent e) {
				UI.displayFilePage();
				AE.startEngine(UI);
			}
		});
		
	}
	
}
