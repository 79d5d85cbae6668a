package evvivio.basic.coupling.artefacts_ports;

import evvivio.basic.data_types.SimulData;
import evvivio.basic.time_types.SimulTime;
import evvivio.util.FilePrinter;

import javax.jms.JMSException;

/**
 * The port that an agent writes into: it publishes data of class T on the network.
 */
public class InputPort<T extends SimulData> {

	protected JmsBinding jmsInputBinding = new JmsBinding(false);
	private Class<T> classI;
	private String name;

	public InputPort(Class<T> ObjectClassToSendToJms, String NameOfInputPortToJms) {
		this.classI = ObjectClassToSendToJms;
		this.name = NameOfInputPortToJms;
	}

	public Class<T> getClassI() {
		return classI;
	}

	/** Publishes the data stamped with time t. */
	public void send(SimulData data, SimulTime t) {
		try {
			jmsInputBinding.publish(data, t);
			FilePrinter.getInstance().println(t.getTimeValue() + "\t" + name + "\tsent\t" + data.getClass().getName());
		} catch (JMSException e) {
			e.printStackTrace();
		}
	}

}
