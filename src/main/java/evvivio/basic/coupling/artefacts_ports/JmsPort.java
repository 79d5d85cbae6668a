package evvivio.basic.coupling.artefacts_ports;

/**
 * A port bound to a JMS topic: setJMSConnexionParameters sets the JNDI names, init opens the binding.
 */
public interface JmsPort {

	public void init();

	public void setJMSConnexionParameters();

}
