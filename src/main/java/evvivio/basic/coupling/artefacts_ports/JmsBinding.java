package evvivio.basic.coupling.artefacts_ports;

import evvivio.basic.data_types.SimulData;
import evvivio.basic.time_types.SimulTime;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.Topic;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * JMS side of a port: a publisher on the topic for an input port, a subscriber for an output port.
 * Each message carries the data, its class name and the time it is stamped with.
 */
public class JmsBinding {

	public static final String DATA_CLASS = "dataClass";
	public static final String TIME = "time";

	private boolean subscriber;
	private Session session;
	private MessageProducer producer;
	private MessageConsumer consumer;

	public JmsBinding(boolean subscriber) {
		this.subscriber = subscriber;
	}

	/** Looks both names up through JNDI and opens the publisher, or subscribes at once. */
	public void init(String topicName, String connectionFactoryName) throws NamingException, JMSException {
		InitialContext context = new InitialContext();
		Topic topic = (Topic) context.lookup(topicName);
		Connection connection = ((ConnectionFactory) context.lookup(connectionFactoryName)).createConnection();
		this.session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		if (subscriber) {
			this.consumer = session.createConsumer(topic);
		} else {
			this.producer = session.createProducer(topic);
		}
		connection.start();
	}

	public void publish(SimulData data, SimulTime time) throws JMSException {
		ObjectMessage message = session.createObjectMessage(data);
		message.setStringProperty(DATA_CLASS, data.getClass().getName());
		message.setDoubleProperty(TIME, time.getTimeValue());
		producer.send(message);
	}

	/** Waits for the next message on the topic. */
	public ObjectMessage receive() throws JMSException {
		return (ObjectMessage) consumer.receive();
	}

}
