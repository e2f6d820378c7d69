package net.alrarel.drawables;

import org.nfunk.jep.JEP;
import org.nfunk.jep.ParseException;

/**
 * This class is a DrawableFunction implementation, which is based on JEP in
 * order to create a function whose expression is given by a String.
 */

public class ParsedFunction extends AbstractDrawableFunction {
	private JEP p = new JEP();
	private String s;

	/**
	 * This constructor is able to interpret most common mathematical
	 * functions. The expression provided to this class must admit an implicit
	 * product.
	 */
	public ParsedFunction(String expr) throws ParseException {
		// set up the parser
		p.addStandardFunctions();
		p.addStandardConstants();
		// Implicit multiplication lets expressions like "2x" parse as 2*x.
		p.setImplicitMul(true);
		p.addVariable("x", 0);
		// Parsing happens once here; f only re-evaluates with a new x.
		p.parseExpression(expr);
		if (p.hasError()) {
			throw new ParseException("Couldn't parse: " + expr);
		}

		s = expr;
	}

	/**
	 * Reuses one parser, so concurrent calls would overwrite each other's x.
	 */
	public double f(double x) {
		// update variable value
		p.addVariable("x", x);

		// evaluate and return expression
		return p.getValue();
	}

	public String toString() {
		return "y=" + s;
	}
}
