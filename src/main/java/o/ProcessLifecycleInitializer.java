/*
 * ComponentFactory for messages that are MessageBase.ExtendableMessage. It reports whether a
 * message has extensions, returns or copies its ProtoFields, and makes them immutable.
 * getExtensions and copyOnWrite cast without checking, so a message of any other type throws
 * ClassCastException.
 */
package o;

import java.util.Map;

import app.ProtoWriter;

final class ProcessLifecycleInitializer extends ComponentFactory<Object> {
    @Override
    final boolean hasExtensions(AudioAttributesImplApi21 message) {
        return message instanceof MessageBase.ExtendableMessage;
    }

    @Override
    final ProtoFields<Object> getExtensions(Object message) {
        MessageBase.ExtendableMessage extendable = (MessageBase.ExtendableMessage) message;
        return extendable.extensions;
    }

    @Override
    final ProtoFields<Object> copyOnWrite(Object message) {
        MessageBase.ExtendableMessage extendable = (MessageBase.ExtendableMessage) message;
        // Cloning happens only when the fields are immutable, so the caller gets a copy it can
        // change while the frozen set stays untouched; a second call returns that same copy
        // without cloning again.
        if (extendable.extensions.isImmutable()) {
            extendable.extensions = (ProtoFields) extendable.extensions.clone();
        }

        return extendable.extensions;
    }

    @Override
    final void makeImmutable(Object message) {
        this.getExtensions(message).makeImmutable();
    }

    @Override
    final int extensionNumber(Map.Entry<?, ?> entry) {
        entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    final void serializeExtension(ProtoWriter writer, Map.Entry<?, ?> entry) {
        entry.getKey();
        throw new NoSuchMethodError();
    }
}
