/*
 * Abstract ordered container of NativeFileUtils elements backed by a Vector; subclasses add
 * elements through addElement. Both equality, via values(processBinaryImages), and hashCode walk
 * the elements in order. Both treat a null element as PinningInfoProvider.valueOf, so nulls
 * compare and hash like that value.
 */
package o;

import java.util.Enumeration;
import java.util.Vector;

public abstract class BaseOutputBean extends setFromNtfctn {
    private Vector values;

    public BaseOutputBean() {
        this.values = new Vector();
    }

    public Enumeration elements() {
        return this.values.elements();
    }

    public NativeFileUtils elementAt(int i) {
        return (NativeFileUtils) this.values.elementAt(i);
    }

    public int size() {
        return this.values.size();
    }

    @Override
    public int hashCode() {
        Enumeration elements = elements();
        // The hash starts at the element count and folds in each element as h = h*17 ^ hash. E.g.
        // element hashes 5 then 9 give (2*17)^5 = 39, then 39*17 = 663, then 663^9 = 670. Order
        // matters.
        int size = size();
        while (elements.hasMoreElements()) {
            NativeFileUtils element = (NativeFileUtils) elements.nextElement();
            if (element == null) {
                element = PinningInfoProvider.valueOf;
            }
            size = (size * 17) ^ element.hashCode();
        }
        return size;
    }

    /**
     * Structural equality with another BaseOutputBean; any other processBinaryImages type is
     * unequal.
     */
    @Override
    public final boolean values(processBinaryImages processbinaryimages) {
        if (!(processbinaryimages instanceof BaseOutputBean)) {
            return false;
        }
        BaseOutputBean baseOutputBean = (BaseOutputBean) processbinaryimages;
        // Sizes are compared first, so the paired walk below never runs one enumeration past its
        // end.
        if (size() != baseOutputBean.size()) {
            return false;
        }
        Enumeration elements = elements();
        Enumeration elements2 = baseOutputBean.elements();
        while (elements.hasMoreElements()) {
            NativeFileUtils element = (NativeFileUtils) elements.nextElement();
            if (element == null) {
                element = PinningInfoProvider.valueOf;
            }
            NativeFileUtils element2 = (NativeFileUtils) elements2.nextElement();
            if (element2 == null) {
                element2 = PinningInfoProvider.valueOf;
            }
            // Elements are compared by their toPrimitive forms: the same reference matches at
            // once, otherwise equals decides.
            processBinaryImages primitive = element.toPrimitive();
            processBinaryImages primitive2 = element2.toPrimitive();
            if (primitive != primitive2 && !primitive.equals(primitive2)) {
                return false;
            }
        }
        return true;
    }

    protected final void addElement(NativeFileUtils element) {
        this.values.addElement(element);
    }

    @Override
    public String toString() {
        // Delegates to Vector.toString, listing the elements in brackets separated by commas.
        return this.values.toString();
    }
}
