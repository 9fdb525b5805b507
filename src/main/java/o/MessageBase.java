package o;

/**
 * Base of the generated lite messages of this runtime.
 */
public abstract class MessageBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>> extends SerializableMessage<MessageType, BuilderType> {

    /**
     * A message that carries extension fields. They start as the shared immutable empty set, which
     * is copied before the first change.
     */
    public abstract static class ExtendableMessage<MessageType extends ExtendableMessage<MessageType, BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>> extends MessageBase<MessageType, BuilderType> {
        protected ProtoFields<Object> extensions = ProtoFields.emptySet();
    }
}
