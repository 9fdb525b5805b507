/*
 * Result of type PRODUCT wrapping one string, which valueOf returns unchanged, null included.
 */
package app;

import o.unnamed;
import o.values;

public final class ProductResult extends values {
    private final String text;

    @Override // o.values
    public final String valueOf() {
        return this.text;
    }

    ProductResult(String text) {
        super(unnamed.ResultType.PRODUCT);
        this.text = text;
    }
}
