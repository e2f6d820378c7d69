package net.alrarel.drawables;

import org.nfunk.jep.ParseException;

/**
 * This class creates a sequence that is the sum of the function provided.
 */

public class ParsedSeries extends ParsedSuccession {
	private int min = 0; // minimum argument for computing

	ParsedSeries() {
		super();
		min = 0;
	}

	/**
	 * "min" is the starting index for the progressive sum.
	 */
	public ParsedSeries(int min, String expr) throws ParseException {
		super(expr);
		this.min = min;
	}

	public double f(int n) {
		try {
			if (n < min) {
				throw new ArithmeticException();
			} else if (n == min) {
				return super.f(n);
			} else {
				// Recursive partial sum: with min 0, f(3) = g(3)+g(2)+g(1)+g(0); depth grows with
				// n - min.
				return internalFunction.f(n) + f(n - 1);
			}
		} catch (ArithmeticException e) {
			return Double.NaN;
		}
	}
}
