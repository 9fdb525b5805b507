package o;

import com.google.android.gms.internal.gtm.zzqj;

import java.util.Map;

import app.ProtoWriter;

/**
 * Reads and writes the extension fields of messages, typed by the extension descriptor T. Factories
 * hands out the lite one and, where it loads, a full one.
 */
abstract class ComponentFactory<T> {

    abstract boolean hasExtensions(AudioAttributesImplApi21 message);

    abstract ProtoFields<T> getExtensions(Object message);

    /** The message's extensions, replaced first by a mutable copy where they are immutable. */
    abstract ProtoFields<T> copyOnWrite(Object message);

    abstract void makeImmutable(Object message);

    abstract int extensionNumber(Map.Entry<?, ?> entry);

    abstract void serializeExtension(ProtoWriter writer, Map.Entry<?, ?> entry) throws zzqj.zzc;
}
