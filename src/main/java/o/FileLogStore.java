/*
 * An immutable 2D point with float coordinates, value equality, and text such as "(1.0,2.0)". It
 * also has a static helper that reorders an array of three points in place.
 */
package o;

public class FileLogStore
{
    public final float x;
    public final float y;
    
    /**
     * Euclidean distance computed in float, with a double square root. For example, (0,0) and
     * (3,4) give 5.
     */
    private static float distance(final FileLogStore fileLogStore, final FileLogStore fileLogStore2) {
        final float x = fileLogStore.x;
        final float y = fileLogStore.y;
        final float x2 = fileLogStore2.x;
        final float y2 = fileLogStore2.y;
        final float n = x - x2;
        final float n2 = y - y2;
        return (float)Math.sqrt(n * n + n2 * n2);
    }
    
    @Override
    public final String toString() {
        // 25 is only the starting capacity, so longer text still fits.
        final StringBuilder sb = new StringBuilder(25);
        sb.append('(');
        sb.append(this.x);
        sb.append(',');
        sb.append(this.y);
        sb.append(')');
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        // Combines the raw bit patterns of x and y, with x weighted by 31.
        return Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof FileLogStore && this.x == ((FileLogStore)o).x && this.y == ((FileLogStore)o).y;
    }
    
    // Puts the point opposite the longest side in the middle and orders the other two by orientation.
    public static void orderTriangle(final FileLogStore[] array) {
        // The three side lengths: 0-1, 1-2 and 0-2. Each one is compared to find the vertex
        // opposite the longest side.
        final float distance = distance(array[0], array[1]);
        final float distance2 = distance(array[1], array[2]);
        final float distance3 = distance(array[0], array[2]);
        FileLogStore fileLogStore4;
        FileLogStore fileLogStore;
        FileLogStore fileLogStore2;
        // Ties go to the earlier branch, checking side 1-2 first and then side 0-2. For (0,0),
        // (4,0), (0,3) the lengths are 4, 5 and 3, so side 1-2 is longest and (0,0) becomes the
        // middle point.
        if (distance2 >= distance && distance2 >= distance3) {
            fileLogStore4 = array[0];
            fileLogStore = array[1];
            fileLogStore2 = array[2];
        }
        else if (distance3 >= distance2 && distance3 >= distance) {
            fileLogStore4 = array[1];
            fileLogStore = array[0];
            fileLogStore2 = array[2];
        }
        else {
            fileLogStore4 = array[2];
            fileLogStore = array[0];
            fileLogStore2 = array[1];
        }
        final float x = fileLogStore4.x;
        final float y = fileLogStore4.y;
        // The cross product of the two outer points relative to the middle one. A negative value
        // swaps them. In the example, (0-0)*(0-0) - (3-0)*(4-0) = -12, so the result becomes
        // [(0,3), (0,0), (4,0)].
        if ((fileLogStore2.x - x) * (fileLogStore.y - y) - (fileLogStore2.y - y) * (fileLogStore.x - x) < 0.0f) {
            final FileLogStore fileLogStore5 = fileLogStore2;
            fileLogStore2 = fileLogStore;
            fileLogStore = fileLogStore5;
        }
        // The points are written back into the caller's array, so the caller sees the new order.
        array[0] = fileLogStore;
        array[1] = fileLogStore4;
        array[2] = fileLogStore2;
    }
    
    public FileLogStore(final float x, final float y) {
        this.x = x;
        this.y = y;
    }
}
