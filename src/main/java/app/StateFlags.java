/*
 * Holds eight mutable static int state values, each 0 until some code assigns it.
 */
package app;

public abstract class StateFlags {
    public static int STATE_PRIMARY;
    public static int STATE_SECONDARY;
    public static int STATE_TERTIARY;
    public static int STATE_QUATERNARY;
    public static int STATE_QUINARY;
    public static int STATE_SENARY;
    public static int STATE_SEPTENARY;
    public static int STATE_OCTONARY;
}
