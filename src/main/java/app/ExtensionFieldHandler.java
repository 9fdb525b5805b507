/*
 * Abstract strategy over the extension fields of a message object: subclasses measure and write
 * map entries through a FieldWriter, and read, wrap, store or clear the ExtensionFields that an
 * object holds.
 */
package app;

import com.google.android.gms.internal.vision.zzfe;

import java.util.Map;
import o.FieldDescriptor;

abstract class ExtensionFieldHandler<T extends FieldDescriptor<T>> {
    abstract int getSize(Map.Entry<?, ?> entry);

    abstract void writeField(FieldWriter writer, Map.Entry<?, ?> entry) throws zzfe.zzc;

    abstract boolean hasField(ProtoMessage message);

    abstract ExtensionFields<T> unwrapValue(Object obj);

    abstract ExtensionFields<T> wrapValue(Object obj);

    abstract void putValue(Object obj, ExtensionFields<T> fields);

    abstract void remove(Object obj);
}
