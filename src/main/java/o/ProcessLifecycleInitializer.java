package o;

import java.util.Map;

final class ProcessLifecycleInitializer extends ExtensionHandler<Object> {
    @Override
    final boolean hasExtensions(AudioAttributesImplApi21 message) {
        return message instanceof MessageBase.ExtendableMessage;
    }

    @Override
    final ExtensionFields<Object> getExtensions(Object message) {
        MessageBase.ExtendableMessage extendable = (MessageBase.ExtendableMessage) message;
        return extendable.extensions;
    }

    /**
     * An immutable extension set is replaced by a clone before it is returned; a mutable one is
     * returned as is.
     */
    @Override
    final ExtensionFields<Object> copyOnWrite(Object message) {
        MessageBase.ExtendableMessage extendable = (MessageBase.ExtendableMessage) message;
        if (extendable.extensions.isImmutable()) {
            extendable.extensions = (ExtensionFields) extendable.extensions.clone();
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
    final void serializeExtension(MessageWriter writer, Map.Entry<?, ?> entry) {
        entry.getKey();
        throw new NoSuchMethodError();
    }
}
