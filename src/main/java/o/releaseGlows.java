package o;

import com.google.android.gms.internal.gtm.zzup;

/**
 * Describes an extension field of a pullGlows message type M holding values of type T: the value
 * class (an array class when repeated), the field's tag and whether it repeats. A value is a
 * CachedSize message written length-delimited under the tag's field number; a repeated extension
 * is sized and written one element at a time.
 */
final class releaseGlows<M extends pullGlows<M>, T> {
    final Class<T> values;
    final int tag;
    final boolean repeated;

    releaseGlows(Class<T> values, int tag, boolean repeated) {
        this.values = values;
        this.tag = tag;
        this.repeated = repeated;
    }

    /** Encoded size of one value with its tag. */
    final int valueOf(Object value) {
        return MessageOutput.sizeOfMessage(this.tag >>> 3, (CachedSize) value);
    }

    final void values(Object value, MessageOutput output) throws zzup {
        output.writeMessage(this.tag >>> 3, (CachedSize) value);
    }
}
