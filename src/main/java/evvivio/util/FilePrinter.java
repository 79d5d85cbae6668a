/*
 * Holds one log writer shared by the whole process, created lazily by getInstance. Ports write one
 * tab-separated line to it per send or read, so setFileName has to be called before the first
 * println.
 */
package evvivio.util;

import java.io.FileNotFoundException;
import java.io.PrintWriter;

/**
 * Writes the run's messages, one line each, into one file per program.
 */
public class FilePrinter {

	private static FilePrinter instance;
	private PrintWriter writer;

	/**
	 * Synchronized so that concurrent first calls can't each build their own instance.
	 */
	public static synchronized FilePrinter getInstance() {
		if (instance == null) {
			instance = new FilePrinter();
		}
		return instance;
	}

	public void setFileName(String fileName) {
		try {
			this.writer = new PrintWriter(fileName);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	public synchronized void println(String line) {
		writer.println(line);
	}

	public void close() {
		writer.close();
	}

}
