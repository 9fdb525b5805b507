/*
 * Declares an empty class that is not final and so can be subclassed.
 */
package o;

public class handleUncaughtException {
}
