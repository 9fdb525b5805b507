package support;

import com.garantibank.cepsubesiro.R;

/**
 * Attribute sets under the names the code reads them by.
 */
public final class StyleAttrs {

    private StyleAttrs() {
    }

    public static final class Attrs {
        /** dotCount at index 0, useAltDotStyle at index 1. */
        public static final int[] dotContainer = R.styleable.DotContainer;
    }
}
