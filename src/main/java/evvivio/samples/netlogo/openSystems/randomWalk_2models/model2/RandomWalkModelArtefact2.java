package evvivio.samples.netlogo.openSystems.randomWalk_2models.model2;

import evvivio.basic.data_types.SimulData;
import evvivio.basic.model.GenericModelArtefact;
import evvivio.basic.time_types.SimulTime;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles1;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.data_types.ExchangedTurtles2;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.time_types.NetLogoTime;
import evvivio.samples.netlogo.openSystems.randomWalk_2models.utils.Walker;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.nlogo.agent.Agent;
import org.nlogo.agent.AgentSet;
import org.nlogo.api.CompilerException;

/**
 * All model access goes through commands and reporters on the single NetLogo GUI instance in
 * App.app.
 */
public class RandomWalkModelArtefact2 extends GenericModelArtefact {


	private int modelID;

	public RandomWalkModelArtefact2(int myModelID) {
		
		this.modelID = myModelID;
	}


	@Override
	protected void createSimulatorInstance() {
		String[] arg= new String[0] ;
		// main starts the GUI. The model is opened on the AWT event thread, and invokeAndWait
		// blocks until that is done, so "setup" never runs before the model is loaded. The path is
		// relative to the working directory.
		org.nlogo.app.App.main(arg);
		try {
			java.awt.EventQueue.invokeAndWait( new Runnable() {
                @Override
                public void run() {
                    try {
						org.nlogo.app.App.app.open("netlogo_models/My Models/Random Walk2.nlogo");
					} catch (IOException ex) {
						ex.printStackTrace();
						System.exit(666);
					}
                }
            } );
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
		
	}

	/** Function to initialize the model. */
	public void init() {
        // The instance must exist before "setup" is sent.
        createSimulatorInstance();
        
        try {
        	//initialise the model
			org.nlogo.app.App.app.command( "setup" );
		} catch (CompilerException e) {
			e.printStackTrace();
		}
    }

	 /** Function to run the model. */
    public void run() {
    	try {
    		//execute one time step of the model
			org.nlogo.app.App.app.command( "go" );
		} catch (CompilerException e) {
			e.printStackTrace();
		}
     
    }

	@Override
	public void setInitialInputData(SimulData data) {
		// to implement if needed
	}

	/** Function for getting the next input data for the model. */
	@Override
	public void setInputData(SimulData data) {	
		// The class must match exactly, so subclasses are rejected. Any other type ends the
		// process with status 666.
		if(ExchangedTurtles1.class.equals(data.getClass())){
			ExchangedTurtles1 eT = (ExchangedTurtles1) data;
			ArrayList<Walker> turtlesToAdd = eT.getTurtle();
			for(Walker tortuga: turtlesToAdd){
				addWalker(tortuga);
			}

		}else {
			System.err.println("trying to send a non turtle position data to the random walk model model");
			System.exit(666);
		}
		
	}

	
	@Override
	public void setInitialParameters(String[] args) {
		// to implement if needed
	}

	@Override
	public SimulTime getCurrentTime() {
		SimulTime currentTime = new NetLogoTime();
		try {
			// Time is read from NetLogo "ticks". If that fails, the process exits.
			currentTime.setTimeFromModel(org.nlogo.app.App.app.report( "ticks" ));
		} catch (CompilerException e) {
			e.printStackTrace();
			System.exit(666);
		}
			
		return currentTime;
	}
	
	/** Function to show a walker at the origin of the model with the heading received. */
	private void addWalker(Walker tortuga) {
		
		// No turtle is created here. An existing walker with this ID is moved to the origin, shown
		// and turned, so the ID must already exist in this model.
		String cmd = "ask walker "+tortuga.getID()+" [ setxy 0 0 st set heading "+tortuga.getHeading()+" ]";

		
	    try {
	    	//position and show the turtle
			org.nlogo.app.App.app.command(cmd);
		} catch (CompilerException e) {
			e.printStackTrace();
		}
		
	}

	/** Function to remove a list of walkers from the model. */
	public void removeWalkers(ArrayList<Walker> walkersToRemove) {
		for(Walker tortuga: walkersToRemove){
			removeWalker(tortuga);
		}
		
	}
	
	/** Function to remove a specific walker from the model by hiding it. */
	private void removeWalker(Walker tortuga) {
		// Walkers are hidden, not killed. They still count in getNumberOfTurtles and can be shown
		// again by addWalker.
		String cmd = "ask walker "+tortuga.getID()+" [ ht ]";
	

		try {
			//hide the turtle
			org.nlogo.app.App.app.command(cmd);
		} catch (CompilerException e) {
			e.printStackTrace();
		}
		
	}


	@Override
	public ArrayList<SimulData> getOutputData() {
		ArrayList<SimulData> outputData = new ArrayList<SimulData>();
		outputData.add(getTurtlesFromModel());
		return outputData;
	}
	
	 /** Function to get turtles from the model that will be sent to other models. */
	private SimulData getTurtlesFromModel() {
		ArrayList<Walker> turtleList = new ArrayList<Walker>();
		AgentSet listWalkers;
		try {
			// Only visible walkers are exported. Indices 0–4 are NetLogo's built-in who, color,
			// heading, xcor and ycor.
			listWalkers = (AgentSet) org.nlogo.app.App.app.report("walkers with [not hidden?]");
			
			if(!listWalkers.isEmpty()){
				for(int i =0; i < listWalkers.count(); i++){
					try{
						Agent agt = listWalkers.agent(i);
						Double id = (Double) agt.getVariable(0);
						Double color = (Double) agt.getVariable(1);
						Double heading = (Double) agt.getVariable(2);
						Double xPos = (Double) agt.getVariable(3);
						Double yPos = (Double) agt.getVariable(4);
						
						Walker turtle=new Walker(xPos,yPos,id,heading,color);
						turtleList.add(turtle);
					}catch(NullPointerException e){
						// skip walkers that could not be read
					}  
				}
			}
			else{
				// Even when no walkers are found, an empty list is still returned below.
				System.err.println("all turtles are dead");
			}
		} catch (CompilerException e) {
			e.printStackTrace();
		}
		
		// Tagged with this model's ID, not the sender's.
		return new ExchangedTurtles2(turtleList, this.modelID);
	}

	@Override
	public void finishSimulation() {
		// nothing to do 

	}
	
	 /** Method to get the number of turtles in the model. */
	public int getNumberOfTurtles() {
		// Counts hidden walkers too. Returns 0 if the reporter fails.
		int nbTurtles=0;
		AgentSet listOfTurtles;

		try {
			listOfTurtles = (AgentSet) org.nlogo.app.App.app.report("walkers");
			nbTurtles = listOfTurtles.count();
		} catch (CompilerException e) {
			e.printStackTrace();
		}

		return nbTurtles;
	}


	public int getModelID() {
		return modelID;
	}

}
