package o;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A set of elements, held in the order they were added; equal when both hold equal elements in
 * that order.
 */
public abstract class getReasonCode extends setFromNtfctn {

    protected Vector elements = new Vector();

    @Override
    public int hashCode() {
        int hash = 0;
        Enumeration e = this.elements.elements();
        while (e.hasMoreElements()) {
            hash ^= e.nextElement().hashCode();
        }
        return hash;
    }

    @Override
    public final boolean values(processBinaryImages other) {
        if (!(other instanceof getReasonCode)) {
            return false;
        }
        getReasonCode set = (getReasonCode) other;
        if (this.elements.size() != set.elements.size()) {
            return false;
        }
        for (int i = 0; i != this.elements.size(); i++) {
            processBinaryImages mine = ((NativeFileUtils) this.elements.elementAt(i)).toPrimitive();
            processBinaryImages theirs = ((NativeFileUtils) set.elements.elementAt(i)).toPrimitive();
            if (!mine.equals(theirs)) {
                return false;
            }
        }
        return true;
    }
}
