/*
 * ET subtype that model 1's artefact emits; receivers route by exact getClass equality, so this
 * separate class is what marks the data.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types;

import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.util.ArrayList;

public class ExchangedTurtles1 extends ET {


	public ExchangedTurtles1() {
		super();
	}


	public ExchangedTurtles1(ArrayList<Walker> listOfTurtleToExchange, int myModelId) {
		super(listOfTurtleToExchange,myModelId);
	}


}
