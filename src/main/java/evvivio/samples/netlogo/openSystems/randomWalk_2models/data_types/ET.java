/*
 * Carries a list of Walker objects plus the ID of the model that sent them, as the common base of
 * the two exchanged-turtle message types.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types;

import evvivio.basic.data_types.SimulData;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.util.ArrayList;

/**
 * ET stands for "exchanged turtles"
 * 
 */
public class ET extends SimulData {

	private int modelId;
	private ArrayList<Walker> turtleList;

	public ET() {
		// The no-argument form leaves modelId at 0 with an empty list.
		this.turtleList= new ArrayList<Walker>();
	}

	public ET(ArrayList<Walker> listOfTurtleToExchange, int myModelId) {
		// Stores the caller's list itself, not a copy, and getTurtle hands back that same list.
		this.turtleList= listOfTurtleToExchange;
		this.modelId=myModelId;
	}

	public ArrayList<Walker> getTurtle() {
		return turtleList;
	}

	public int getModelId() {
		return modelId;
	}

}
