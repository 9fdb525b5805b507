package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message class answers the operations in Operation
 * through invoke and registers its default instance when its class loads.
 */
public abstract class LiteMessage {
    private static final Map<Class<?>, LiteMessage> defaultInstances = new ConcurrentHashMap<>();

    /** The operations a message class answers through invoke. */
    public enum Operation {
        BUILD_INFO
    }

    /**
     * How a message keeps its fields: SAVED_STATE messages remember which fields were set and
     * carry extensions, STATELESS ones do not.
     */
    public enum Mode {
        SAVED_STATE,
        STATELESS
    }

    protected abstract Object invoke(Operation operation, Object arg0, Object arg1);

    protected static <T extends LiteMessage> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /**
     * The default instance of a message class; its class is loaded first when it has not
     * registered one yet.
     */
    static <T extends LiteMessage> T defaultInstanceOf(Class<T> type) {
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
}
