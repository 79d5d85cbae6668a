package evvivio.basic.model;

import evvivio.basic.data_types.SimulData;
import evvivio.basic.time_types.SimulTime;

import java.util.ArrayList;

/**
 * Wraps a simulator: starts it, runs it one step at a time and passes data in and out.
 */
public abstract class GenericModelArtefact {

	protected abstract void createSimulatorInstance();

	public abstract void init();

	public abstract void run();

	public abstract ArrayList<SimulData> getOutputData();

	public abstract void setInitialInputData(SimulData data);

	public abstract void setInputData(SimulData data);

	public abstract void setInitialParameters(String[] args);

	public abstract SimulTime getCurrentTime();

	public abstract void finishSimulation();

}
