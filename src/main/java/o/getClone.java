package o;

/**
 * Short descriptions of objects for debug strings.
 */
public final class getClone {
    private getClone() {
    }

    /** The simple name of the object's class. */
    public static String valueOf(Object obj) {
        return obj.getClass().getSimpleName();
    }

    /** The object's identity hash in hex. */
    public static String values(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }
}
