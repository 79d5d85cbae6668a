/*
 * Stand-in for NetLogo, which no package registry serves: the real NetLogo jar replaces stubs/netlogo.
 * A turtle with the built-in variables who, color, heading, xcor, ycor (0 to 4) and hidden?.
 */
package org.nlogo.agent;

public class Agent {

	public double who, color, heading, xcor, ycor;
	public boolean hidden;

	public Agent(double who, double color, double heading) {
		this.who = who;
		this.color = color;
		this.heading = heading;
	}

	public Object getVariable(int vn) {
		return new double[] { who, color, heading, xcor, ycor }[vn];
	}

}
