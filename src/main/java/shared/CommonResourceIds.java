package shared;

/**
 * Resource ids under the names the code reads them by.
 */
public final class CommonResourceIds {

    private CommonResourceIds() {
    }

    public static final class string {
        public static final int negative_button = R.string.negative_button;
        public static final int positive_button = R.string.positive_button;
    }
}
