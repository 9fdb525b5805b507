/*
 * Keeps the given Target in a private field with no accessors.
 */
package app;

public final class TargetHolder {
    private Target target;

    public TargetHolder(Target target) {
        this.target = target;
    }
}
