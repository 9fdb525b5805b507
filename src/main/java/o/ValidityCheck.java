/*
 * Abstract check whose subclasses report through isValid whether it holds.
 */
package o;

public abstract class ValidityCheck {
    public abstract boolean isValid();
}
