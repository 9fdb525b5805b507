package o;

/**
 * Which fields a JsonMapper leaves out: those carrying any of the modifier bits. The default is
 * transient | static (136).
 */
public final class FieldFilter implements Cloneable {
    public int modifiers = 136;

    public final FieldFilter copy() {
        try {
            return (FieldFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
