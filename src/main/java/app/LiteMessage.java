package app;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedInputStream;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message class answers the operations in Op through
 * dynamicMethod and registers its default instance when it loads.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    protected abstract Object dynamicMethod(int op, Object arg0, Object arg1);

    protected static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /**
     * The default instance of a message class; its class is loaded first when it has not
     * registered one yet.
     */
    public static <T extends LiteMessage> T defaultInstanceOf(Class<T> type) {
        LiteMessage instance = defaultInstances.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstances.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return type.cast(instance);
    }

    /**
     * The message's layout as generated: the encoded info string and its object table, kept with
     * the default instance they describe.
     */
    protected static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /**
     * The operations passed to dynamicMethod, numbered from 1.
     */
    public static final class Op {
        public static final int GET_INITIALIZED = 1;
        public static final int SET_INITIALIZED = 2;
        public static final int BUILD_INFO = 3;
        public static final int NEW_INSTANCE = 4;
        public static final int NEW_BUILDER = 5;
        public static final int GET_DEFAULT_INSTANCE = 6;
        public static final int GET_PARSER = 7;

        private Op() {
        }

        public static int[] values() {
            return new int[] {GET_INITIALIZED, SET_INITIALIZED, BUILD_INFO, NEW_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER};
        }
    }

    static final class MessageInfo implements TypeInfo {
        final LiteMessage defaultInstance;
        final String info;
        final Object[] objects;

        MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    public abstract static class Base<M extends Base<M, B>, B extends BaseBuilder<M, B>> extends LiteMessage implements ParsedMessage {
    }

    public abstract static class BaseBuilder<M extends Base<M, B>, B extends BaseBuilder<M, B>> {
        protected final M defaultInstance;
        protected M instance;

        @SuppressWarnings("unchecked")
        protected BaseBuilder(M defaultInstance) {
            this.defaultInstance = defaultInstance;
            this.instance = (M) defaultInstance.dynamicMethod(Op.NEW_INSTANCE, null, null);
        }
    }

    /**
     * Parses into a new instance made from the default instance. Fields are read one by one; the
     * schema that would store them (app/RawMessageLayout) is not in the build, so each is skipped.
     */
    public static class DefaultParser<M extends Base<M, ?>> extends MessageListener<M> {
        private final M defaultInstance;

        public DefaultParser(M defaultInstance) {
            this.defaultInstance = defaultInstance;
        }

        @Override
        public M parseFrom(ByteString byteString, ExtensionLookup extensions) throws InvalidProtocolBufferException {
            @SuppressWarnings("unchecked")
            M message = (M) defaultInstance.dynamicMethod(Op.NEW_INSTANCE, null, null);
            CodedInputStream input = byteString.newCodedInput();
            try {
                int tag;
                do {
                    tag = input.readTag();
                } while (tag != 0 && input.skipField(tag));
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e.getMessage());
            }
            return message;
        }

        @Override
        public M parseFrom(ProtoInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException {
            // ProtoInput offers nothing to read from.
            throw new InvalidProtocolBufferException("ProtoInput has no reader");
        }
    }
}
