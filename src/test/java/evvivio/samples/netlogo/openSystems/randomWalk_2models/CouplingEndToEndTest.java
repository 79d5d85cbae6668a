/*
 * Both launchers must exit with status 0 within two minutes each. Each console log must show that
 * its model hid a walker and placed one with setxy 0 0 st, which proves walkers crossed in both
 * directions. Each debug file must also hold 2000 read lines.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.apache.activemq.broker.BrokerFactory;
import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

/**
 * Runs the two launchers as two JVMs from the repository root, as the README starts them,
 * against a broker started here.
 */
public class CouplingEndToEndTest {

	@Test
	public void bothModelsRunToTheirEndAndWalkersCrossBothWays() throws Exception {
		// Port 0 lets the system choose a free port, and the line below reads back the one
		// actually bound.
		BrokerService broker = BrokerFactory.createBroker("broker:(tcp://localhost:0)?useJmx=false&persistent=false");
		broker.start();
		String brokerUrl = "tcp://localhost:" + broker.getTransportConnectors().get(0).getConnectUri().getPort() + "?daemon=true";
		Process model1 = start("model1.TestModel1", brokerUrl);
		Process model2 = start("model2.TestModel2", brokerUrl);
		try {
			// waitFor returns false on timeout, and && skips the second wait once the first has
			// failed.
			assertTrue(model1.waitFor(2, TimeUnit.MINUTES) && model2.waitFor(2, TimeUnit.MINUTES));
		} finally {
			model1.destroyForcibly();
			model2.destroyForcibly();
			broker.stop();
		}
		// Both processes have ended by this point, so these are their real exit codes;
		// destroyForcibly did nothing to them.
		assertEquals(0, model1.exitValue());
		assertEquals(0, model2.exitValue());

		String out1 = output("model1.TestModel1");
		String out2 = output("model2.TestModel2");
		assertTrue(out1.contains("[ ht ]") && out2.contains("[ setxy 0 0 st set heading "));
		assertTrue(out2.contains("[ ht ]") && out1.contains("[ setxy 0 0 st set heading "));
		assertEquals(2000, reads("debug_model1.txt"));
		assertEquals(2000, reads("debug_model2.txt"));
	}

	/**
	 * Uses the test's own java binary and classpath and passes the broker URL as the JNDI provider
	 * URL. stdout and stderr go together into target/<launcher>.out.
	 */
	private Process start(String launcher, String brokerUrl) throws IOException {
		String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
		return new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Djava.naming.provider.url=" + brokerUrl,
				getClass().getPackage().getName() + "." + launcher)
				.redirectErrorStream(true).redirectOutput(new File("target", launcher + ".out")).start();
	}

	private String output(String launcher) throws IOException {
		return new String(Files.readAllBytes(Paths.get("target", launcher + ".out")));
	}

	/**
	 * Counts the tab-delimited read lines that OutputPort.read logs, in files resolved against the
	 * working directory.
	 */
	private long reads(String debugFile) throws IOException {
		return Files.lines(Paths.get(debugFile)).filter(line -> line.contains("\tread\t")).count();
	}

}
