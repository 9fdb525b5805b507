package o;

/**
 * The one value that a function returning nothing gives back.
 */
public final class setEFTOverTime {
    public static final setEFTOverTime INSTANCE = new setEFTOverTime();

    private setEFTOverTime() {
    }
}
