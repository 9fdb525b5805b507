package o;

/**
 * The name of the preferences file that tryCaptureView reads; while null, tryCaptureView uses its
 * own default name.
 */
public abstract class SingleProcessDataStorereadAndInitOrPropagateAndThrowFailure1 {
    public static String prefsName;
}
