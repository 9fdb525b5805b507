/*
 * Pairs a LogoutType with a byte array. On request it builds a two-element sequence, the type
 * followed by the bytes wrapped in ProcMapEntryParser, and returns it as
 * setShouldAlwaysSendReports.
 */
package o;

public final class BaseBitmapOutput extends getSessionId {
    private byte[] values;
    private LogoutType type;

    public BaseBitmapOutput(LogoutType logoutType, byte[] bArr) {
        this.values = bArr;
        this.type = logoutType;
    }

    @Override
    public final processBinaryImages getCharacterSetECIByName() {
        getOperatingSystemType getoperatingsystemtype = new getOperatingSystemType();
        getoperatingsystemtype.valueOf.addElement(this.type);
        getoperatingsystemtype.valueOf.addElement(new ProcMapEntryParser(this.values));
        return new setShouldAlwaysSendReports(getoperatingsystemtype);
    }
}
