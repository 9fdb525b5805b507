package o;

/**
 * Abstract base whose subclasses each supply a long value through `getValue`.
 */
public abstract class CustDeviceMobileOutput {
    public abstract long getValue();
}
