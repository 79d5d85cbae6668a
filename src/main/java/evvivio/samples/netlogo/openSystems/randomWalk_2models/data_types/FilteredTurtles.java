/*
 * Holds the walkers chosen by a filter operation; the agent casts the filter's result to this type
 * and reads its list.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types;

import evvivio.basic.data_types.SimulData;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.util.ArrayList;

public class FilteredTurtles extends SimulData {

	  /**
	   * Starts empty; the setter replaces the reference rather than copying.
	   */
	  ArrayList<Walker> filteredTurtleList = new ArrayList<Walker>();

	public ArrayList<Walker> getFilteredTurtleList() {
		return filteredTurtleList;
	}

	public void setFilteredTurtleList(ArrayList<Walker> filteredTurtleList) {
		this.filteredTurtleList = filteredTurtleList;
	}


}
