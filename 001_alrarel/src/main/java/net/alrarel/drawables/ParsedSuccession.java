package net.alrarel.drawables;

import org.nfunk.jep.ParseException;

/**
 * This class is a SuccessionI implementation, which is based on JEP in order
 * to create a succession whose expression is given by a String.
 */

public class ParsedSuccession extends AbstractDrawableSuccession {
	FunctionI internalFunction = null;

	public ParsedSuccession() {
		super();
		try {
			// Identity succession by default; "x" always parses, so the empty catch is never
			// reached.
			internalFunction = new ParsedFunction("x");
		} catch (ParseException e) {

		}
	}

	public ParsedSuccession(String expr) throws ParseException {
		super();

		internalFunction = new ParsedFunction(expr);
	}

	/**
	 * Negative indices are rejected; the int is evaluated through the double function.
	 */
	public double f(int x) {
		if (x < 0) {
			throw new ArithmeticException();
		}

		return internalFunction.f(x);
	}
}
