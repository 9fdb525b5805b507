/*
 * Abstract builder base: clone delegates to copy, and setApi21 hands a message to the subclass's
 * buildPartial only if the message is an instance of the prototype's runtime class.
 */
package o;

import hooks.android.StringTable;

public abstract class AbstractBuilder<MessageType extends SerializableMessage<MessageType, BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>> implements AudioAttributesImplBase {

    protected abstract BuilderType buildPartial(MessageType messagetype);

    public abstract BuilderType copy();

    public Object clone() {
        return copy();
    }

    @Override // o.AudioAttributesImplBase
    public final AudioAttributesImplBase setApi21(AudioAttributesImplApi21 message) {
        // Any other message, including null, fails isInstance and throws IllegalArgumentException.
        if (this.getPrototype().getClass().isInstance(message)) {
            return buildPartial((MessageType) (SerializableMessage) message);
        }
        throw new IllegalArgumentException(StringTable.get(10842));
    }
}
