package evvivio.basic.coupling;

import evvivio.basic.data_types.SimulData;

/**
 * An operation applied to data before it is exchanged.
 */
public interface Operation {

	public SimulData apply(SimulData someKindOfData);

}
