/*
 * Stand-in for NetLogo, which no package registry serves: the real NetLogo jar replaces stubs/netlogo.
 * Thrown for code that the stand-in can't run.
 */
package org.nlogo.api;

public class CompilerException extends Exception {

	public CompilerException(String message) {
		super(message);
	}

}
