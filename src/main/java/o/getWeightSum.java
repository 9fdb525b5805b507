package o;

/**
 * Base of the shared single instances such as getShowDividers.INSTANCE; it holds no state.
 */
public abstract class getWeightSum<T> {
    getWeightSum(byte b) {
    }
}
