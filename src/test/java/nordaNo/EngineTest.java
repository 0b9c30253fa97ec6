/*
 * Drives the program's window end to end, from Main to each page, clicking its next button on the
 * event thread and checking each page's title and contents. Modal dialogs such as the file chooser
 * and the input prompts block that click, so a daemon thread is started by answer before the click
 * that opens the dialog, and it fills the dialog in once it appears. Both datasets go through the
 * same window and panel, so the second run also checks that finishing one dataset resets to the
 * start page. At the end the output files and the shared, appended log are compared exactly.
 */
package nordaNo;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.Consumer;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Drives the program's own window, as Main opens it, through two datasets with the buttons.
 * Run it under a display (xvfb-run).
 */
public class EngineTest {

	/**
	 * Panel found in the showing frame; every helper acts through it, so Main must have run and
	 * this lookup succeeded before any click.
	 */
	Panel P;

	@Test
	public void runsTwoDatasetsThroughEveryPage() throws Exception {
		File in = File.createTempFile("people", ".csv");
		Files.write(in.toPath(), Arrays.asList("name,age", "ann,30", "bob,41", "cy,25"));
		// The log is opened in append mode, so deleting it first lets the exact comparison at the
		// end see only this test's lines.
		Files.deleteIfExists(Paths.get("AnonymizationLog.txt"));
		Files.deleteIfExists(Paths.get("EngineOut.csv"));
		Files.deleteIfExists(Paths.get("AnonymizedOutput.csv"));

		Main.main(new String[0]);
		// Each showing frame overwrites P, so the program's window must be the only showing frame.
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing()) P = find(Panel.class, f);
		}
		assertEquals("Anonymize Data", P.buttonNext.getText());

		// First dataset: block size typed as text is asked again, and 2 is given.
		toCompare(in, "EngineOut", "two", "Hiding");
		// The header line is left out of the block, and Hiding replaces only the name column with
		// five stars.
		assertEquals("1) ann,30\n2) bob,41\n", P.fileArea1.getText());
		assertEquals("1) *****,30\n2) *****,41\n", P.fileArea2.getText());
		assertEquals("Next", P.buttonNext.getText());
		click(); // the short last block
		assertEquals("1) cy,25\n", P.fileArea1.getText());
		assertEquals("1) *****,25\n", P.fileArea2.getText());
		assertEquals("Finish Dataset", P.buttonNext.getText());
		// The output file gathers the anonymized lines of both blocks, without the header.
		assertEquals(Arrays.asList("*****,30", "*****,41", "*****,25"), Files.readAllLines(Paths.get("EngineOut.csv")));

		click();
		assertEquals("Anonymize Data", P.buttonNext.getText());

		// Second dataset: the whole file in one block, the default output name.
		toCompare(in, "", "10", "Truncation");
		assertEquals("Finish Dataset", P.buttonNext.getText());
		// A block size of 10 is more than the three data lines, so one block holds them all. An
		// empty output name yields AnonymizedOutput.csv, and a truncation value of 1 keeps each
		// name's first letter.
		assertEquals(Arrays.asList("a,30", "b,41", "c,25"), Files.readAllLines(Paths.get("AnonymizedOutput.csv")));

		String log = new String(Files.readAllBytes(Paths.get("AnonymizationLog.txt")));
		// Each run writes its own heading into the one log, then each block's line count and
		// technique. Truncation also adds its value.
		assertEquals("Anonymization Log File\n\nBlock 1) - 2 Line(s)\n\nPerformed Hiding on Data\n\n"
				+ "Block 2) - 1 Line(s)\n\nPerformed Hiding on Data\n\nAnonymization Log File\n\n"
				+ "Block 1) - 3 Line(s)\n\nPerformed Truncation on Data \nTruncation Value: 1\n\n", log);
	}

	/** From the start page to the Compare page of the first block, with one technique on the name column. */
	void toCompare(File in, String out, String block, String technique) throws Exception {
		click();
		assertEquals("Choose IO Mechanism", P.titleLab.getText());
		assertEquals("File", P.JCB.getItemAt(1));
		click();
		assertEquals("File Input", P.titleLab.getText());
		// The chooser is modal, and invokeAndWait does not return until it closes, so its answer
		// thread must start first.
		answer(JFileChooser.class, fc -> { fc.setSelectedFile(in); fc.approveSelection(); });
		SwingUtilities.invokeAndWait(P.fileIn::doClick);
		assertEquals(in.toString(), P.fileIn.getText());
		P.fileOut.setText(out);
		P.block.setText(block);
		if (block.equals("two")) {
			// "two" is not a number, so the next click brings up a prompt. This thread answers it
			// with 2.
			answer(JOptionPane.class, pane -> { pane.setInputValue("2"); pane.setValue(JOptionPane.OK_OPTION); });
		}
		click();
		assertEquals("File Sample", P.titleLab.getText());
		assertEquals("name,age", P.atLab1.getText());
		int lines = block.equals("two") ? 2 : 3;
		// The label counts the lines of the first block only: 2 of 3 when the block size is 2.
		assertEquals(lines + " line(s) of " + in, P.blkLab.getText());
		click();
		assertEquals("Choose Techniques", P.titleLab.getText());
		assertEquals("Permutation", P.choice[0].getItem(3));
		assertEquals("Shift", P.choice[1].getItem(3));
		P.choice[0].select(technique);
		if (technique.equals("Truncation")) {
			// Started before the next click, so the truncation prompt gets 1 whenever it shows.
			answer(JOptionPane.class, pane -> { pane.setInputValue("1"); pane.setValue(JOptionPane.OK_OPTION); });
		}
		click();
		assertEquals("Compare Anonymized Data", P.titleLab.getText());
	}

	void click() throws Exception {
		// The click runs on the event thread and returns only after its handler ends, including
		// any modal dialog it opens, so an unanswered dialog would hang the test here.
		SwingUtilities.invokeAndWait(P.buttonNext::doClick);
	}

	/** Waits for a dialog holding a component of the given type, then acts on it. */
	public static <T extends Component> void answer(Class<T> type, Consumer<T> act) {
		// Polls every window every 50 ms for a showing dialog that contains a component of the
		// type.
		Thread t = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					T c = w instanceof Dialog && w.isShowing() ? find(type, w) : null;
					if (c != null) {
						// The action runs on the event thread, and the return ends polling, so
						// each call answers only one dialog.
						SwingUtilities.invokeLater(() -> act.accept(c));
						return;
					}
				}
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// Daemon, so a poller whose dialog never appears does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Depth-first search that checks c itself before its children. It returns the first match, or
	 * null when there is none.
	 */
	static <T extends Component> T find(Class<T> type, Component c) {
		if (type.isInstance(c)) return type.cast(c);
		if (c instanceof Container) {
			for (Component k : ((Container) c).getComponents()) {
				T f = find(type, k);
				if (f != null) return f;
			}
		}
		return null;
	}
}
