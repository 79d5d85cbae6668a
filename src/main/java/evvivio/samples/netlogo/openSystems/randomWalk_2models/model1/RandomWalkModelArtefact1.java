/*
 * Wraps a NetLogo GUI instance running a random walk model: init launches the application, opens
 * the model file and runs setup, and each run issues one go. Walkers leave by being hidden and
 * arrive by being shown at the origin, so output, which covers only visible walkers, skips removed
 * ones. Output is tagged ExchangedTurtles1 with this model's ID, and input must be
 * ExchangedTurtles2.
 */
package evvivio.samples.netlogo.openSystems.randomWalk_2models.model1;

import evvivio.basic.data_types.SimulData;
import evvivio.basic.model.GenericModelArtefact;
import evvivio.basic.time_types.SimulTime;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.time_types.NetLogoTime;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.awt.EventQueue;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.nlogo.agent.Agent;
import org.nlogo.agent.AgentSet;
import org.nlogo.api.CompilerException;
import org.nlogo.app.App;

public class RandomWalkModelArtefact1 extends GenericModelArtefact {

private  int modelID;

	public RandomWalkModelArtefact1(int myModelID) {
		super();
		this.modelID=myModelID;
	}

	@Override
	protected void createSimulatorInstance() {

		String[] arg= {};
		// Starts the NetLogo application with no arguments; every later call goes through App.app.
		App.main(arg);

		try {
			// Opens the model on the Swing event thread and waits for it. An IOException there
			// ends the process, while interrupt or invocation failures are only printed.
			EventQueue.invokeAndWait(
					new Runnable() {
						public void run() {
							try {
								App.app.open("netlogo_models/My Models/Random Walk1.nlogo");
								
							} catch (IOException ex) {ex.printStackTrace(); System.exit(666);}
						}
					});
		}catch (InterruptedException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}

	}

	@Override
	public  ArrayList<SimulData> getOutputData() {
		ArrayList<SimulData> outputData= new ArrayList<SimulData>();
		outputData.add(getTurtlesFromModel());
		return outputData;
	}

	
	
	@Override
	public void init() {
		createSimulatorInstance();

		try {
			// setup needs the model opened above, so createSimulatorInstance must come first.
			App.app.command("setup");
		} catch (CompilerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
	
		try {
			App.app.command("go");
		} catch (CompilerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setInitialInputData(SimulData data) {
		//nothing to do in the Random Walk model
		
	}


	@Override
	public void setInputData(SimulData data) {
		// Exact class match: ExchangedTurtles1, or a subclass of ExchangedTurtles2, is rejected
		// and ends the process.
		if (ExchangedTurtles2.class.equals(data.getClass())) {					
			ExchangedTurtles2 eT = (ExchangedTurtles2) data;
			ArrayList<Walker> turtlesToAdd = eT.getTurtle();
			for (Walker tortuga : turtlesToAdd) {
				addWalker(tortuga);
			}	
		}else {
			System.err.println("trying to send a non turtle position data to the random walk model model");
			System.exit(666);
		}
	}

	@Override
	public void setInitialParameters(String[] args) {
		// nothing to do for the moment
		
	}

	@Override
	public SimulTime getCurrentTime() {
		SimulTime currentTime= new NetLogoTime();
		try {
			// Reads the NetLogo tick counter; a compile error exits rather than returning an unset
			// time.
			currentTime.setTimeFromModel(App.app.report("ticks"));
		} catch (CompilerException e) {
			e.printStackTrace();
			System.exit(666);
		}
		return currentTime;
	}

	@Override
	public void finishSimulation() {
		// nothing to do so far
		
	}

	private void addWalker(Walker tortuga) {
		// Reuses the existing walker with that ID, moving it to 0 0, showing it and giving it the
		// sender's heading. For example, ID 7 and heading 90 give "ask walker 7 [ setxy 0 0 st set
		// heading 90 ]" when both print that way.
		String cmd="ask walker " + tortuga.getID()
		+ " [ setxy 0 0 st set heading "+tortuga.getHeading()+" ]";
		try {
			App.app.command(cmd);
		} catch (CompilerException e) {
			e.printStackTrace();
		}
	}

	public void  removeWalkers(ArrayList<Walker> walkersToRemove) {
		for (Walker tortuga : walkersToRemove) {
			removeWalker(tortuga) ;
		} 
	}

	private void removeWalker(Walker tortuga) {
		// Hiding keeps the walker alive, so addWalker can show it again under the same ID.
		String cmd="ask walker " + tortuga.getID()
		+ " [ ht ]";
		try {
			App.app.command(cmd);
		} catch (CompilerException e) {
			e.printStackTrace();
		}
	}

	private SimulData getTurtlesFromModel() {
		AgentSet list = null;
		ArrayList<Walker> turtleList= new ArrayList<Walker>();
		try {

			list = (AgentSet) App.app.report("walkers with [not hidden?]");

			// With no visible walkers, only a message is printed and the list stays empty.
			if(!list.isEmpty()) {

				for (int i=0;i<list.count(); i++) {
					Agent agt;
					// An agent that raises NullPointerException while being read is skipped.
					try {agt= list.agent(i);

					// Variables 0 to 4 are read by index as id, color, heading, x and y, each cast
					// to Double.
					Double id= (Double) (agt.getVariable(0));
					Double color=(Double) (agt.getVariable(1));
					Double heading=(Double)(agt.getVariable(2));
					Double xPos=(Double) (agt.getVariable(3));
					Double yPos=(Double) (agt.getVariable(4));
					Walker tortuga =new Walker(xPos, yPos, id, heading, color);
					turtleList.add(tortuga);	

					}catch (java.lang.NullPointerException e) {					
					}

				}
			}else {
				System.err.println("all turtles are dead");
			}

		} catch (CompilerException e) {
			e.printStackTrace();

		}

		// If the report fails to compile, an empty list is still sent.
		return new ExchangedTurtles1(turtleList,modelID );
	}

	public int getModelID() {
		return modelID;
	}	

	
}
