package o;

/**
 * One extension field's data in a performAttach; copied with clone.
 */
public class performCreateOptionsMenu implements Cloneable {
    @Override
    public performCreateOptionsMenu clone() {
        try {
            return (performCreateOptionsMenu) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
