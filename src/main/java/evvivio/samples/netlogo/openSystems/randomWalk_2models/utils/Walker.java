package evvivio.samples.netlogo.openSystems.randomWalk_2models.utils;

import java.io.Serializable;

/**
 * A structure containing data of walker with an identifier, a position in 2D world and additional variables (heading and color)
 */
public class Walker implements Serializable
{
	/**
	 * Every field, id and color included, is a double and is set only by the constructor.
	 */
	private double xPos, yPos, id, heading, color;
	
	/**
	 * Walker constructor
	 * @param xCor walker x-coordinate for a 2D world 
	 * @param yCor walker y-coordinate for a 2D world
	 */
	public Walker(double xCor, double yCor, double walkerID, double walkerHeading, double walkerColor){
		// Values are stored as given, with no range or validity checks.
		this.xPos = xCor;
		this.yPos = yCor;
		this.id = walkerID;
		this.heading = walkerHeading;
		this.color = walkerColor;
	}
	
	public double getXPos(){
		return xPos;
	}

	public double getYPos(){
		return yPos;
	}

	public double getID(){
	    return id;
	}
	
	public double getHeading(){
	    return heading;
	}

	public double getColor(){
	    return color;
	}
}
