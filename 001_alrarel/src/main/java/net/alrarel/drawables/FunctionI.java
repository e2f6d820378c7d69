package net.alrarel.drawables;

public interface FunctionI {
	/**
	 * Extract the y of function for the x
	 * 
	 * @param x
	 * @return
	 */
	public double f(double x);

}
