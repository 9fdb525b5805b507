/*
 * Holds the package-name list that PreferenceSync reads; it may be null.
 */
package o;

public abstract class SharedPackages {
    static String[] packages;
}
