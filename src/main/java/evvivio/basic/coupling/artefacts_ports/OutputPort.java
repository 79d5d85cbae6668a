package evvivio.basic.coupling.artefacts_ports;

import evvivio.basic.data_types.SimulData;
import evvivio.basic.time_types.SimulTime;
import evvivio.util.FilePrinter;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

/**
 * The port that an agent reads from: it takes data of class T from the network.
 */
public class OutputPort<T extends SimulData> {

	protected JmsBinding jmsOutputBinding = new JmsBinding(true);
	private Class<T> classO;
	private String name;

	public OutputPort(Class<T> ObjectClassToReadFromJms, String NameOfOutputPortFromJms) {
		this.classO = ObjectClassToReadFromJms;
		this.name = NameOfOutputPortFromJms;
	}

	public Class<T> getClassO() {
		return classO;
	}

	/**
	 * Waits for the next message of exactly class T stamped t or later. Messages of other classes
	 * and older stamps are skipped.
	 */
	public ObjectMessage read(SimulTime t) throws JMSException {
		while (true) {
			ObjectMessage message = jmsOutputBinding.receive();
			double stamp = message.getDoubleProperty(JmsBinding.TIME);
			if (classO.getName().equals(message.getStringProperty(JmsBinding.DATA_CLASS)) && stamp >= t.getTimeValue()) {
				FilePrinter.getInstance().println(stamp + "\t" + name + "\tread\t" + classO.getName());
				return message;
			}
		}
	}

}
