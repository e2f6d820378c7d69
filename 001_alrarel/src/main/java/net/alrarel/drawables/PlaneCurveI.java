package net.alrarel.drawables;

/**
 * This is the interface that must be obbediedt by all the classes that draw
 * functions with x and y separate, and maxT.
 */

public interface PlaneCurveI {
	/**
	 * Returns the value of x for the given t between zero and graphicsmaxt.
	 */
	double x(double t);

	/**
	 * Returns the value of y for the given t between zero and graphicsmaxt.
	 */
	double y(double t);

	/**
	 * Returns the value of t till which to draw the function.
	 */
	double getMaxT();

	/**
	 * Sets the value of t till which to draw the function.
	 */
	void setMaxT(double m);
}
