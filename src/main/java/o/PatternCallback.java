package o;

/**
 * Told of each new pattern centre as it is found.
 */
public interface PatternCallback {
    void onPatternFound(Constraints point);
}
