/*
 * Stand-in for NetLogo's application, which no package registry serves: the real NetLogo jar
 * replaces stubs/netlogo. It has no window and runs only what the random-walk artefacts send:
 * the commands setup, go and "ask walker W [ ... ]" (setxy X Y, st, ht, set heading H), and the
 * reporters ticks, walkers and "walkers with [not hidden?]". Walkers move on an unbounded plane.
 */
package org.nlogo.app;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.nlogo.agent.Agent;
import org.nlogo.agent.AgentSet;
import org.nlogo.api.CompilerException;

public class App {

	public static App app;

	private static final Pattern ASK = Pattern.compile("ask walker (\\S+) \\[(.*)\\]");
	private String code = "";
	private ArrayList<Agent> walkers = new ArrayList<Agent>();
	private double ticks;
	private Random random = new Random();

	public static void main(String[] args) {
		app = new App();
	}

	/** Reads the model's code; a missing file throws. */
	public void open(String path) throws IOException {
		this.code = new String(Files.readAllBytes(Paths.get(path)));
	}

	public void command(String source) throws CompilerException {
		if (source.equals("setup") && defines("setup")) {
			walkers.clear();
			ticks = 0;
			Matcher create = Pattern.compile("create-walkers\\s+(\\d+)").matcher(code);
			int number = create.find() ? Integer.parseInt(create.group(1)) : 0;
			for (int who = 0; who < number; who++) {
				walkers.add(new Agent(who, 5 + 10 * random.nextInt(14), random.nextInt(360)));
			}
		} else if (source.equals("go") && defines("go")) {
			for (Agent walker : walkers) {
				walker.heading = (walker.heading + random.nextInt(360)) % 360;
				walker.xcor += Math.sin(Math.toRadians(walker.heading));
				walker.ycor += Math.cos(Math.toRadians(walker.heading));
			}
			ticks++;
		} else {
			ask(source);
		}
	}

	private void ask(String source) throws CompilerException {
		Matcher ask = ASK.matcher(source);
		try {
			if (!ask.matches()) {
				throw new IllegalArgumentException();
			}
			Agent walker = walkers.get((int) Double.parseDouble(ask.group(1)));
			String[] words = ask.group(2).trim().split("\\s+");
			for (int i = 0; i < words.length; i++) {
				if (words[i].equals("setxy")) {
					walker.xcor = Double.parseDouble(words[++i]);
					walker.ycor = Double.parseDouble(words[++i]);
				} else if (words[i].equals("st") || words[i].equals("ht")) {
					walker.hidden = words[i].equals("ht");
				} else if (words[i].equals("set") && words[++i].equals("heading")) {
					walker.heading = Double.parseDouble(words[++i]);
				} else {
					throw new IllegalArgumentException();
				}
			}
		} catch (RuntimeException e) {
			throw new CompilerException("can't run: " + source);
		}
		System.out.println("observer> " + source);
	}

	public Object report(String source) throws CompilerException {
		ArrayList<Agent> result = new ArrayList<Agent>();
		if (source.equals("ticks")) {
			return ticks;
		} else if (source.equals("walkers")) {
			result.addAll(walkers);
		} else if (source.equals("walkers with [not hidden?]")) {
			for (Agent walker : walkers) {
				if (!walker.hidden) {
					result.add(walker);
				}
			}
		} else {
			throw new CompilerException("can't report: " + source);
		}
		return new AgentSet(result);
	}

	private boolean defines(String procedure) {
		return Pattern.compile("(?m)^\\s*to\\s+" + procedure + "\\s*$").matcher(code).find();
	}

}
