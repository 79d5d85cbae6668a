package evvivio.samples.netlogo.openSystems.randomWalk_2models.time_types;

import evvivio.basic.time_types.SimulTime;

/** 
 * Concrete time class for the model (NetLogo is based on discrete time type which is Double) 
 * @see evvivio.basic.time_types.SimulTime
 */
public class NetLogoTime extends SimulTime
{		
	/**
	 * The model must pass a Double here; any other type, Integer included, throws
	 * ClassCastException.
	 */
	@Override
	public void setTimeFromModel(Object myModelTimeValue) 
	{
		this.timeValue = (Double) myModelTimeValue;
	}	
}
