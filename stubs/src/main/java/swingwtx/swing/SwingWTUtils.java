// Stand-in for SwingWT's SwingWTUtils (not served by any registry).
package swingwtx.swing;

public class SwingWTUtils {
    public static boolean isMacOSX() {
        return System.getProperty("os.name", "").startsWith("Mac OS X");
    }

    /** Runs the program's start-up; Swing needs no other set-up on Mac OS X. */
    public static void initialiseMacOSX(Runnable startUp) {
        startUp.run();
    }
}
