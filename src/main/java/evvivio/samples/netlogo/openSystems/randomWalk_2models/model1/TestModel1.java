/*
 * Runs model 1 against the JMS topic. It builds the agent and artefact with model ID 1000,
 * attaches an ExchangedTurtles1 input port and an ExchangedTurtles2 output port, initialises,
 * takes the first step, then runs the 2000-cycle loop.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.model1;

import evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts.IPCA_ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts.OPCA_ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.util.FilePrinter;

public class TestModel1 {

	public static void main(String[] args) {

		FilePrinter.getInstance().setFileName("debug_model1.txt");
		
		RandomWalkModelAgent1 agent1= new RandomWalkModelAgent1();
		RandomWalkModelArtefact1 modelArtefact1= new RandomWalkModelArtefact1(1000);
		
		// The artefact must be set before initModel and the step calls, which reach it through
		// modelArtefact.
		agent1.setModelArtefact(modelArtefact1);
		
		IPCA_ExchangedTurtles1 et_ipca1 = new IPCA_ExchangedTurtles1(ExchangedTurtles1.class, "east");
		OPCA_ExchangedTurtles2 et_opca1 = new OPCA_ExchangedTurtles2(ExchangedTurtles2.class, "west");
		
		agent1.addInputCouplingArtefactPort(et_ipca1);
		agent1.addOutputCouplingArtefactPort(et_opca1);
		
		agent1.initModel();
		
		agent1.firstSimStep();
		agent1.executeModel();
		
		FilePrinter.getInstance().close();

	}

	

}
