/*
 * Selects walkers whose x position lies strictly left of a vertical limit given at construction.
 * apply accepts only ExchangedTurtles1 or ExchangedTurtles2, handled through ET, and returns the
 * selected walkers in a FilteredTurtles. The input list is only read, never changed. Any other
 * input type ends the process.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.operation;

import evvivio.basic.coupling.Operation;
import evvivio.basic.data_types.SimulData;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ET;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.FilteredTurtles;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.util.ArrayList;

public class OperationFilterLeftSide implements Operation {

	private int xCor_verticalLimitLeft;
	/**
	 * Kept only for getModelId; apply does not use it.
	 */
	private int modelId;

	public OperationFilterLeftSide(int xCor, int myModelId) {
		this.xCor_verticalLimitLeft = xCor;
		this.modelId = myModelId;
		
	}

	@Override
	public SimulData apply(SimulData someKindOfData) {
		FilteredTurtles res = new FilteredTurtles();
		ArrayList<Walker> turtlesToRemove = new ArrayList<Walker>();
		
		if(someKindOfData.getClass().equals(ExchangedTurtles1.class) || someKindOfData.getClass().equals(ExchangedTurtles2.class) ){
			ET eT = ((ET) someKindOfData);
			ArrayList<Walker> walkers = eT.getTurtle();
			
			for (Walker tortuga : walkers) {
				// The comparison is strict: with a limit of -20, a walker at -20 is kept and one
				// at -20.5 is selected.
				if (tortuga.getXPos() < xCor_verticalLimitLeft) {
					turtlesToRemove.add(tortuga);
				}
			}
		}else {
			System.err.println("Trying to apply an operation on the wrong type of class");
			// Exits with status 666, so the FilteredTurtles below is never returned for a wrong
			// type.
			System.exit(666);
		}
		
		
		// If no walker passes the test, the result holds an empty list rather than null.
		res.setFilteredTurtleList(turtlesToRemove);
	
		return res;
	}
	

	public int getModelId() {
		return modelId;
	}


}
