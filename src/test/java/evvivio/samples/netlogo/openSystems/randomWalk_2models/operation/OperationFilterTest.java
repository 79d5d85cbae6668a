/*
 * Runs the left and right filter operations on the same five walkers. Each must keep only the
 * walkers strictly beyond its limit, and the shared input list must come out unchanged.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.operation;

import static org.junit.Assert.assertEquals;

import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.FilteredTurtles;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OperationFilterTest {

	@Test
	public void filtersSelectWalkersStrictlyPastTheLimitAndLeaveTheInputUntouched() {
		// The x positions are chosen so that walkers sit beyond each limit, exactly on it and
		// between the two.
		ArrayList<Walker> walkers = walkersAt(-20.5, -20, 0, 20, 20.3);

		// With a limit of -20, only -20.5 is kept: the walker at -20 sits on the limit and is not
		// past it.
		FilteredTurtles left = (FilteredTurtles) new OperationFilterLeftSide(-20, 1000).apply(new ExchangedTurtles1(walkers, 1000));
		// With a limit of 20, only 20.3 is kept, and the walker at 20 is dropped.
		FilteredTurtles right = (FilteredTurtles) new OperationFilterRightSide(20, 2000).apply(new ExchangedTurtles2(walkers, 2000));

		assertEquals(Arrays.asList(-20.5), xPositions(left.getFilteredTurtleList()));
		assertEquals(Arrays.asList(20.3), xPositions(right.getFilteredTurtleList()));
		// Both operations were given this same list, so an unchanged list shows that neither one
		// removed walkers from its input.
		assertEquals(Arrays.asList(-20.5, -20.0, 0.0, 20.0, 20.3), xPositions(walkers));
	}

	private ArrayList<Walker> walkersAt(double... xPositions) {
		ArrayList<Walker> walkers = new ArrayList<Walker>();
		for (double x : xPositions) {
			walkers.add(new Walker(x, 0, walkers.size(), 0, 0));
		}
		return walkers;
	}

	/**
	 * Keeps the list order, so the assertions also check that each filter preserves order.
	 */
	private List<Double> xPositions(List<Walker> walkers) {
		List<Double> xs = new ArrayList<Double>();
		for (Walker tortuga : walkers) {
			xs.add(tortuga.getXPos());
		}
		return xs;
	}

}
