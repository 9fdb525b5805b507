/*
 * Protected subclass of ConversionConfig whose only constructor passes null for all four
 * arguments.
 */
package app;

public final class WireType extends ConversionConfig {
    protected WireType() {
        super(null, null, null, null);
    }
}
