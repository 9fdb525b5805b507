package o;

/**
 * Holds the kinds of parsed barcode content.
 */
public final class unnamed {

    private unnamed() {
    }

    /**
     * What a barcode's text was parsed as.
     */
    public enum ResultType {
        ADDRESSBOOK,
        EMAIL_ADDRESS,
        PRODUCT,
        URI,
        TEXT,
        GEO,
        TEL,
        SMS,
        CALENDAR,
        WIFI,
        ISBN,
        VIN
    }
}
