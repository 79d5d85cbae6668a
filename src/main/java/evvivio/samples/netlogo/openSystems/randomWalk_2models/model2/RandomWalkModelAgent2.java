/*
 * Drives model 2 of a two-model random walk: each pass reads incoming turtles, hands them to the
 * model artefact, calls modelOneStepExecution, then filters the model's output and posts what
 * crosses the right-hand limit. The filter is created lazily by whichever of setInitialParameters,
 * executeModel or postOutputData runs first, because it needs the model id held by the artefact.
 * The artefact must therefore be set before any of these calls. cti and nti hold the model time
 * from before and after each step.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.model2;

import evvivio.basic.agent.GenericAgent;
import evvivio.basic.coupling.artefacts_ports.OutputPort;
import evvivio.basic.data_types.SimulData;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.FilteredTurtles;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.operation.OperationFilterRightSide;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.time_types.NetLogoTime;

import java.util.ArrayList;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

public class RandomWalkModelAgent2 extends GenericAgent {

	/**
	 * Stays null until initOperation_FilterOp runs; every use re-checks for null first.
	 */
	public OperationFilterRightSide filterOp;

	public RandomWalkModelAgent2() {
		this.cti = new NetLogoTime();
		this.nti = new NetLogoTime();
	}

	@Override
	public void executeModel() {
		if(filterOp == null)
			initOperation_FilterOp();
		
		
		// Runs a fixed 2000 steps with no stop condition based on the model time.
		for(int c = 0; c < 2000; c++){
			this.cti = this.modelArtefact.getCurrentTime();
            readInputData();
            modelOneStepExecution();
            this.nti = this.modelArtefact.getCurrentTime();
            postOutputData();
		}

	}
	@Override
	public void readInputData() {
		
		// Only ports carrying ExchangedTurtles1 are read; ports of any other type are skipped.
		for (OutputPort<? extends SimulData> outputPort : couplingArtefactOutputPortList) {
			try {
				if (outputPort.getClassO().equals(ExchangedTurtles1.class)) {
					ObjectMessage obj = outputPort.read(this.modelArtefact.getCurrentTime());
					ExchangedTurtles1 inputData = (ExchangedTurtles1) obj.getObject();
					
					modelArtefact.setInputData(inputData);
				}
			} catch (JMSException e) {
				e.printStackTrace();
				// Any JMS failure ends the whole process with status 666.
				System.exit(666);
			}
		}
	}
	
	@Override
	public void setInitialParameters(String[] args) {
	
		if(this.filterOp == null)
			initOperation_FilterOp();
	}
	

	/** Method to initialise the filter operation to use with this model */
	private void initOperation_FilterOp() {
		// The limit is x = 20, so a walker at x 20.5 is selected and one at exactly 20 is kept.
		this.filterOp = new OperationFilterRightSide(20, getModelId());
	
	}
	

	@Override
	public void postOutputData() {
		ArrayList<SimulData> outputdata = modelArtefact.getOutputData();
		
		for(SimulData data: outputdata){
			// The check is an exact class match, so a subclass of ExchangedTurtles2 also ends the
			// process.
			if(data.getClass().equals(ExchangedTurtles2.class)){
				if(this.filterOp == null){
					initOperation_FilterOp();
				}
				FilteredTurtles fT = (FilteredTurtles) filterOp.apply(data);
				
				((RandomWalkModelArtefact2) modelArtefact).removeWalkers(fT.getFilteredTurtleList());
				post( new ExchangedTurtles2(fT.getFilteredTurtleList(), getModelId()));
				
			}else {
				System.err.println("trying to post data with the wrong type of class");
				System.exit(666);
			}
		}

	}
	
	private int getModelId() {
		// Throws ClassCastException if the artefact is not a RandomWalkModelArtefact2.
		return ((RandomWalkModelArtefact2) modelArtefact).getModelID();
	}

	
	/**
	 * Unlike executeModel, this reads no input and leaves cti unchanged before stepping.
	 */
	@Override
	public void firstSimStep() {
		
		modelOneStepExecution();
		this.nti = this.modelArtefact.getCurrentTime();
        postOutputData();
		
		
	}

}
