/*
 * Key-value descriptor built from two serial descriptors, each null-checked before being passed to
 * the KeyValueDescriptor constructor with a fixed table name.
 */
package o;

import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;

public final class NamedDescriptorPair extends KeyValueDescriptor {
    public NamedDescriptorPair(SerialDescriptor serialDescriptor, SerialDescriptor serialDescriptor2) {
        super(StringTable.get(11335), checkParameter(serialDescriptor, StringTable.get(11334)), checkParameter(serialDescriptor2, StringTable.get(11334)), (byte) 0);
    }

    /**
     * Returns its argument after the null check, so the check can run inline inside the super
     * call.
     */
    private static <T> T checkParameter(T t, String str) {
        CardChangePinActivity.checkNotNullParameter(t, str);
        return t;
    }
}
