package common;

/**
 * Resource ids under the names the code reads them by.
 */
public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class Styleable {
        /** noToggle, expandedByDefault, columns and cardTitle at indices 0 to 3. */
        public static final int[] CardContainer = R.styleable.CardContainer;
    }
}
