/*
 * ET subtype that model 1's agent and artefact accept as incoming turtles, matched by exact class
 * rather than instanceof.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types;

import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.util.ArrayList;

public class ExchangedTurtles2 extends ET {



	public ExchangedTurtles2() {
		super();
	}

	public ExchangedTurtles2(ArrayList<Walker> listOfTurtleToExchange, int myModelId) {
		super(listOfTurtleToExchange,myModelId);
	}


}
