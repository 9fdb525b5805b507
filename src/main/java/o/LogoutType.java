package o;

/**
 * An algorithm named by its object identifier, with its parameters when it has any; encoded as the
 * sequence of the two.
 */
public final class LogoutType extends getSessionId {

    private final PreferenceManager algorithm;
    private final NativeFileUtils parameters;

    public LogoutType(PreferenceManager algorithm, NativeFileUtils parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    @Override
    public final processBinaryImages getCharacterSetECIByName() {
        getOperatingSystemType vector = new getOperatingSystemType();
        vector.valueOf.addElement(this.algorithm);
        if (this.parameters != null) {
            vector.valueOf.addElement(this.parameters);
        }
        return new setShouldAlwaysSendReports(vector);
    }
}
