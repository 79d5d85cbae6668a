/*
 * Output port counterpart for ExchangedTurtles2. The constructor sets the shared topic and factory
 * names, then init binds jmsOutputBinding to them, exiting the process if the JNDI lookup or JMS
 * setup throws.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts;

import evvivio.basic.coupling.artefacts_ports.JmsPort;
import evvivio.basic.coupling.artefacts_ports.OutputPort;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;

import javax.jms.JMSException;
import javax.naming.NamingException;

public class OPCA_ExchangedTurtles2 extends OutputPort<ExchangedTurtles2> implements JmsPort {

	private String topicName;
	private String connectionFactoryName;

	public OPCA_ExchangedTurtles2(Class<ExchangedTurtles2> ObjectClassToReadFromJms, String NameOfOutputPortFromJms) {
		super(ObjectClassToReadFromJms, NameOfOutputPortFromJms);
		// Must precede init; with the fields still null, the binding would receive no topic or
		// factory name.
		setJMSConnexionParameters();
		init();
	}

	@Override
	public void init() {
		try {
			this.jmsOutputBinding.init(this.topicName, this.connectionFactoryName);
		} catch (NamingException e) {
			e.printStackTrace();
			System.exit(666);
		} catch (JMSException e) {
			e.printStackTrace();
			System.exit(666);
		}
	}

	@Override
	public void setJMSConnexionParameters() {
		this.topicName="shared_data";
		this.connectionFactoryName="shared_data_topic_connection_factory";
	}

}
