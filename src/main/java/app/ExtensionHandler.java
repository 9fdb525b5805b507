/*
 * Declares abstract operations for reading, writing, clearing, checking and sizing a message's
 * ExtensionSet and its map entries. These are generic over the descriptor type, and subclasses
 * supply all of the behavior.
 */
package app;

import com.google.android.gms.internal.clearcut.zzbn;

import java.util.Map;

abstract class ExtensionHandler<T extends ExtensionDescriptor<T>>
{
    abstract void writeField(final Object message, final ExtensionSet<T> extensions);
    
    abstract ExtensionSet<T> readField(final Object message);
    
    /**
     * Subclasses may throw zzbn.zzc while writing an entry.
     */
    abstract void writeEntry(final EntryWriter writer, final Map.Entry<?, ?> entry) throws zzbn.zzc;
    
    abstract void clearField(final Object message);
    
    abstract ExtensionSet<T> getField(final Object message);
    
    abstract boolean hasField(final ExtendableMessage message);
    
    abstract int entrySize(final Map.Entry<?, ?> entry);
}
