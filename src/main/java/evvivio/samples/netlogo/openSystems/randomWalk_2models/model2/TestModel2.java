/*
 * Runs model 2 on its own and writes its debug output to debug_model2.txt. The setup pairs one
 * agent with one artefact, adds an ExchangedTurtles2 input port named "south" and an
 * ExchangedTurtles1 output port named "north". It then calls initModel, firstSimStep and
 * executeModel in that order before closing the file.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.model2;

import evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts.IPCA_ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.coupling_artefacts.OPCA_ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.util.FilePrinter;

public class TestModel2 {

	 public static void main(String[] args) {

		 	//initialise the file to save messages in the file "debug_model2.txt"
		    FilePrinter.getInstance().setFileName("debug_model2.txt");

			RandomWalkModelAgent2 agent2 = new RandomWalkModelAgent2();
			// The id 2000 is also what the agent passes to its filter through getModelId.
			RandomWalkModelArtefact2 modelArtefact2 = new RandomWalkModelArtefact2(2000);
			
			// This must come before the calls below, since the agent reads the model id and time
			// through the artefact.
			agent2.setModelArtefact(modelArtefact2);

			// readInputData only reads ports whose class is ExchangedTurtles1.
			OPCA_ExchangedTurtles1 et_opca2 = new OPCA_ExchangedTurtles1(ExchangedTurtles1.class, "north");
			IPCA_ExchangedTurtles2 et_ipca2 = new IPCA_ExchangedTurtles2(ExchangedTurtles2.class, "south");
			
			agent2.addInputCouplingArtefactPort(et_ipca2);
			agent2.addOutputCouplingArtefactPort(et_opca2);
			
			//init the model
			agent2.initModel();

			//first model step
			agent2.firstSimStep();
			//run the model
			agent2.executeModel();

			//close the file
			FilePrinter.getInstance().close();
	}


}
