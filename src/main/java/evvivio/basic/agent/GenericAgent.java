package evvivio.basic.agent;

import evvivio.basic.coupling.artefacts_ports.InputPort;
import evvivio.basic.coupling.artefacts_ports.OutputPort;
import evvivio.basic.data_types.SimulData;
import evvivio.basic.model.GenericModelArtefact;
import evvivio.basic.time_types.SimulTime;

import java.util.ArrayList;

/**
 * Drives a model artefact and exchanges its data through the coupling artefact ports.
 * cti is the current time of the model, nti the time its posted data are stamped with.
 */
public abstract class GenericAgent {

	protected SimulTime cti;
	protected SimulTime nti;
	protected GenericModelArtefact modelArtefact;
	protected ArrayList<InputPort<? extends SimulData>> couplingArtefactInputPortList = new ArrayList<InputPort<? extends SimulData>>();
	protected ArrayList<OutputPort<? extends SimulData>> couplingArtefactOutputPortList = new ArrayList<OutputPort<? extends SimulData>>();

	public void setModelArtefact(GenericModelArtefact modelArtefact) {
		this.modelArtefact = modelArtefact;
	}

	public void addInputCouplingArtefactPort(InputPort<? extends SimulData> inputPort) {
		couplingArtefactInputPortList.add(inputPort);
	}

	public void addOutputCouplingArtefactPort(OutputPort<? extends SimulData> outputPort) {
		couplingArtefactOutputPortList.add(outputPort);
	}

	public void initModel() {
		modelArtefact.init();
	}

	public void modelOneStepExecution() {
		modelArtefact.run();
	}

	/** Sends the data, stamped with nti, through each input port of exactly its class. */
	public void post(SimulData data) {
		for (InputPort<? extends SimulData> inputPort : couplingArtefactInputPortList) {
			if (inputPort.getClassI().equals(data.getClass())) {
				inputPort.send(data, nti);
			}
		}
	}

	public abstract void executeModel();

	public abstract void readInputData();

	public abstract void setInitialParameters(String[] args);

	public abstract void postOutputData();

	public abstract void firstSimStep();

}
