package net.alrarel.swtloader;

import org.eclipse.swt.internal.Library;

/**
 * Loads SWT's native library for this machine; the programs create it before any component.
 */
public class SWTLoader {
	/**
	 * @param jarName the program's jar. SWT's own loader takes the library from SWT's jar on the
	 *            class path.
	 */
	public SWTLoader(String jarName) {
		Library.loadLibrary("swt");
	}
}
