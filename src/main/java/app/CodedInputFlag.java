/*
 * Holds one mutable public switch that stays false until a caller sets it.
 */
package app;

public class CodedInputFlag {
    public boolean enabled = false;
}
