/*
 * Same input port binding as for ExchangedTurtles1, typed for ExchangedTurtles2. It uses the
 * identical topic and factory names, so both data types travel over one shared topic.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts;

import evvivio.basic.coupling.artefacts_ports.InputPort;
import evvivio.basic.coupling.artefacts_ports.JmsPort;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;

import javax.jms.JMSException;
import javax.naming.NamingException;

public class IPCA_ExchangedTurtles2 extends InputPort<ExchangedTurtles2> implements JmsPort {

	private String topicName;
	private String connectionFactoryName;

	public IPCA_ExchangedTurtles2(Class<ExchangedTurtles2> ObjectClassToSendToJms, String NameOfInputPortToJms) {
		super(ObjectClassToSendToJms, NameOfInputPortToJms);
		// Sets topicName and connectionFactoryName first because init passes them straight to
		// jmsInputBinding.
		setJMSConnexionParameters();
		init();
	}

	@Override
	public void init() {
		try {
			this.jmsInputBinding.init(this.topicName, this.connectionFactoryName);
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
