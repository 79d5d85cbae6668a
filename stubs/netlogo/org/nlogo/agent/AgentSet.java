/*
 * Stand-in for NetLogo, which no package registry serves: the real NetLogo jar replaces stubs/netlogo.
 */
package org.nlogo.agent;

import java.util.ArrayList;

public class AgentSet {

	private ArrayList<Agent> agents;

	public AgentSet(ArrayList<Agent> agents) {
		this.agents = agents;
	}

	public boolean isEmpty() {
		return agents.isEmpty();
	}

	public int count() {
		return agents.size();
	}

	public Agent agent(int i) {
		return agents.get(i);
	}

}
