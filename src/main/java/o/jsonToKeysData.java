package o;

/**
 * A sequence that was read from an indefinite-length encoding.
 */
public class jsonToKeysData extends setShouldAlwaysSendReports {

    public jsonToKeysData(getOperatingSystemType vector) {
        super(vector);
    }
}
