package net.alrarel.drawables;

/**
 * This is the interface that must be obbediedt by all the classes that draw
 * successions.
 */

public interface SuccessionI {
	/**
	 * The index n is an integer term position.
	 */
	double f(int n);
}
