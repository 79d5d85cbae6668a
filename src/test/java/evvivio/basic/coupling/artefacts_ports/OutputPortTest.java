/*
 * Checks the filtering done by OutputPort.read against an in-VM broker that has no persistence and
 * no JMX. Three messages are sent with different classes and stamps, and a single read must return
 * the one message that passes both the class test and the stamp test.
 */
package evvivio.basic.coupling.artefacts_ports;

import static org.junit.Assert.assertEquals;

import evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts.IPCA_ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts.IPCA_ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts.OPCA_ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.time_types.NetLogoTime;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;
import evvivio.util.FilePrinter;

import java.util.ArrayList;

import javax.jms.ObjectMessage;
import javax.naming.Context;

import org.junit.Test;

public class OutputPortTest {

	/**
	 * read blocks until a matching message arrives, so the timeout turns a lost message into a
	 * failure instead of a hang.
	 */
	@Test(timeout = 20000)
	public void readSkipsOtherClassesAndOlderStamps() throws Exception {
		// Set before any port is built, so JNDI contexts created afterwards pick up this provider
		// URL.
		System.setProperty(Context.PROVIDER_URL, "vm://readRule?broker.persistent=false&broker.useJmx=false");
		// Both send and read log through FilePrinter, so the file has to be set before the first
		// send.
		FilePrinter.getInstance().setFileName("target/debug_read_rule.txt");
		OPCA_ExchangedTurtles1 north = new OPCA_ExchangedTurtles1(ExchangedTurtles1.class, "north");
		IPCA_ExchangedTurtles1 east = new IPCA_ExchangedTurtles1(ExchangedTurtles1.class, "east");
		IPCA_ExchangedTurtles2 south = new IPCA_ExchangedTurtles2(ExchangedTurtles2.class, "south");

		// the model id of each message tells which one the port returns
		south.send(new ExchangedTurtles2(new ArrayList<Walker>(), 2), stamp(5));
		east.send(new ExchangedTurtles1(new ArrayList<Walker>(), 3), stamp(3));
		east.send(new ExchangedTurtles1(new ArrayList<Walker>(), 4), stamp(4));
		// read(4) skips the ExchangedTurtles2 message on class and the model-3 message because 3 <
		// 4. It returns model 4, since a stamp equal to the limit passes the >= test.
		ObjectMessage message = north.read(stamp(4));

		assertEquals(4, ((ExchangedTurtles1) message.getObject()).getModelId());
		FilePrinter.getInstance().close();
	}

	/**
	 * Builds a NetLogoTime whose value is set from the given tick count.
	 */
	private NetLogoTime stamp(double ticks) {
		NetLogoTime time = new NetLogoTime();
		time.setTimeFromModel(ticks);
		return time;
	}

}
