package net.alrarel.drawables;

import org.nfunk.jep.JEP;
import org.nfunk.jep.ParseException;

/**
 * This class is an PlaneCurveI implementation, which is based on JEP in order
 * to create a function whose expression is given by a String. Two String are
 * needed: one for the x function and one of the y function.
 */

public class ParsedPlaneCurve extends AbstractPlaneCurve {
	/**
	 * Two separate parsers, one per coordinate, each holding its own variable t.
	 */
	private JEP xParser = new JEP(), yParser;
	private String xFunction, yFunction;

	/**
	 * Each parsed is able to interpret most common mathematical functions. The
	 * expression provided to this class must admit an implicit product.
	 */
	public ParsedPlaneCurve(String xexpr, String yexpr, double m) throws ParseException {
		// The curve's maximum t is handed to the superclass before any parsing, so a parse failure
		// still throws after that call.
		super(m);

		// set up the x parser
		xParser.addStandardFunctions();
		xParser.addStandardConstants();
		xParser.setImplicitMul(true);
		xParser.addVariable("t", 0);
		xParser.parseExpression(xexpr);
		if (xParser.hasError()) {
			throw new ParseException("Couldn't parse: " + xexpr);
		}

		xFunction = xexpr;

		// set up the y parser
		yParser = new JEP();
		yParser.addStandardFunctions();
		yParser.addStandardConstants();
		yParser.setImplicitMul(true);
		// Both expressions use t as the only variable; x is not defined in either parser.
		yParser.addVariable("t", 0);
		yParser.parseExpression(yexpr);
		if (yParser.hasError()) {
			throw new ParseException("Couldn't parse: " + yexpr);
		}

		yFunction = yexpr;
	}

	/**
	 * Sets t then evaluates; the shared parser state makes this non-reentrant across threads.
	 */
	public double x(double t) {
		// update variable value
		xParser.addVariable("t", t);

		// evaluate and return expression
		return xParser.getValue();
	}

	public double y(double t) {
		// update variable value
		yParser.addVariable("t", t);

		// evaluate and return expression
		return yParser.getValue();
	}

	public String toString() {
		// Example: x "cos(t)", y "sin(t)" gives "(cos(t);sin(t))".
		return "(" + xFunction + ";" + yFunction + ")";
	}
}
