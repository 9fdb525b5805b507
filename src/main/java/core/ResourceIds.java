package core;

import com.garantibank.cepsubesiro.R;

/**
 * Resource ids that the application reads when it starts.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class DimenIds {
        /** True in debug builds. */
        public static final int flagResId = R.bool.flagResId;

        private DimenIds() {
        }
    }

    public static final class IntegerIds {
        /** The build's layout type, 0 to 4. */
        public static final int modeResId = R.integer.modeResId;

        private IntegerIds() {
        }
    }
}
