/*
 * Single shared instance of getWeightSum<Object>, built through its byte constructor with 0.
 */
package o;

public final class getShowDividers
extends getWeightSum<Object> {
    public static final getShowDividers INSTANCE = new getShowDividers();

    private getShowDividers() {
        super((byte) 0);
    }
}
