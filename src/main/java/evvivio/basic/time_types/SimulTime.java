package evvivio.basic.time_types;

/**
 * Simulation time of a model. Each kind of model converts its own time into timeValue.
 */
public abstract class SimulTime {

	protected Double timeValue;

	public abstract void setTimeFromModel(Object myModelTimeValue);

	public Double getTimeValue() {
		return timeValue;
	}

}
