/*
 * Drives model 1 in cycles. Each cycle pulls ExchangedTurtles2 messages into the artefact and runs
 * one step. It then filters the artefact's visible walkers, hides the selected ones locally and
 * posts them as ExchangedTurtles1. The filter is created lazily from several entry points because
 * it needs the artefact's model ID.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.model1;

import evvivio.basic.agent.GenericAgent;
import evvivio.basic.coupling.artefacts_ports.OutputPort;
import evvivio.basic.data_types.SimulData;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.FilteredTurtles;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.operation.OperationFilterLeftSide;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.time_types.NetLogoTime;

import java.util.ArrayList;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

public class RandomWalkModelAgent1 extends GenericAgent {
	
	public OperationFilterLeftSide filterOp;

	public RandomWalkModelAgent1() {
		super();

		this.cti=new NetLogoTime();
		this.nti=new NetLogoTime();
	}

	@Override
	public void executeModel() {
		if(this.filterOp == null) {
			initOperation_FilterOp();
		}
		
		for(int c=0; c<2000;c++) {
			
			// cti is taken before input is applied and nti after the step, bracketing each cycle
			// in model ticks.
			this.cti=modelArtefact.getCurrentTime();
			// read coming data
			readInputData();
			// execute next model step
			modelOneStepExecution();
			// post data on the network
			this.nti=modelArtefact.getCurrentTime();
			postOutputData();

		}

	}

	@Override
	public void readInputData() {
		
		for (OutputPort<? extends SimulData> outputPort : couplingArtefactOutputPortList) {
			try {
				
				// Only ports typed ExchangedTurtles2 are read; any other output port is skipped.
				if(outputPort.getClassO().equals(ExchangedTurtles2.class)) {
					ObjectMessage obj = outputPort.read(modelArtefact.getCurrentTime());
					ExchangedTurtles2 inputData=(ExchangedTurtles2) obj.getObject();
					modelArtefact.setInputData(inputData);
				}
			} catch (JMSException e) {
				e.printStackTrace();
				System.exit(666);
			}
		}
	}

	@Override
	public void setInitialParameters(String[] args) {
		
		if(this.filterOp == null) {
			initOperation_FilterOp();
		}

	}

	private void initOperation_FilterOp() {
		// The filter gets the bound -20 and this model's ID, so modelArtefact must already be a
		// RandomWalkModelArtefact1.
		this.filterOp=new OperationFilterLeftSide(-20,getModelId());
		
	}

	@Override
	public void postOutputData() {
		ArrayList<SimulData> outputdata = modelArtefact.getOutputData();
		
		for (SimulData data : outputdata) {
			
			// The artefact returns only ExchangedTurtles1, so any other class ends the process.
			if(data.getClass().equals(ExchangedTurtles1.class)) {
				if(this.filterOp == null) {
					initOperation_FilterOp();
				}
				// The selected walkers are hidden before posting, so the next getOutputData no
				// longer reports them.
				FilteredTurtles fT = (FilteredTurtles)this.filterOp.apply(data);
				((RandomWalkModelArtefact1)modelArtefact).removeWalkers(fT.getFilteredTurtleList());
				post(new ExchangedTurtles1(fT.getFilteredTurtleList(),getModelId()));
			
			}else {
				System.err.println("trying to post data with the wrong type of class");
				System.exit(666);
			}
			
		}

	}

	private int getModelId() {
		return ((RandomWalkModelArtefact1)this.modelArtefact).getModelID();
	}

	@Override
	public void firstSimStep() {
		// Unlike each cycle of executeModel, this first step reads no input before running.
		modelOneStepExecution();

		// post data on the network
		this.nti=modelArtefact.getCurrentTime();
		postOutputData();

	}


}
