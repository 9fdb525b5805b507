package o;

/**
 * A value under a context tag: valueOf is the tag number, values the tagged element, explicit
 * whether the element keeps its own tag inside (true) or has it replaced (false).
 */
public abstract class TaggedValue extends setFromNtfctn {

    int valueOf;
    boolean explicit;
    NativeFileUtils values;

    public TaggedValue(int tagNo, NativeFileUtils obj) {
        this(true, tagNo, obj);
    }

    public TaggedValue(boolean explicit, int tagNo, NativeFileUtils obj) {
        this.explicit = explicit;
        this.valueOf = tagNo;
        this.values = obj;
    }

    @Override
    public int hashCode() {
        int hash = this.valueOf;
        if (this.values != null) {
            hash ^= this.values.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean values(processBinaryImages other) {
        if (!(other instanceof TaggedValue)) {
            return false;
        }
        TaggedValue tagged = (TaggedValue) other;
        if (this.valueOf != tagged.valueOf || this.explicit != tagged.explicit) {
            return false;
        }
        if (this.values == null) {
            return tagged.values == null;
        }
        return tagged.values != null && this.values.toPrimitive().equals(tagged.values.toPrimitive());
    }
}
