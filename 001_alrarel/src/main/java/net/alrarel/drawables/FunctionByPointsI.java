package net.alrarel.drawables;

import net.alrarel.chart.DrawableI;

/**
 * Implementations keep the two arrays of equal length, one ordinate for each ascissa at the same
 * index.
 */
public interface FunctionByPointsI extends DrawableI, FunctionI {
	/**
	 * @return Returns the ascissae.
	 */
	public double[] getAscissae();
	/**
	 * @param ascissae
	 *            The ascissae to set.
	 */
	public void setAscissae(double[] ascissae);
	
	/**
	 * @return Returns the ordinate.
	 */
	public double[] getOrdinate();
	/**
	 * @param ordinate
	 *            The ordinate to set.
	 */
	public void setOrdinate(double[] ordinate);

}
