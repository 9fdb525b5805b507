package o;

/**
 * The two transaction types whose confirmation opens on the alternate confirm route. Their codes
 * are not known here (null), so every type takes the general confirm route.
 */
public final class AlternateConfirmTypes {
    public static String primary;
    public static String secondary;

    private AlternateConfirmTypes() {
    }
}
