package evvivio.basic.data_types;

import java.io.Serializable;

/**
 * Base of all the data that models exchange. It travels in a JMS ObjectMessage, so it is Serializable.
 */
public abstract class SimulData implements Serializable {

}
