package o;

/**
 * Base of the generated lite messages. Each message class answers the operations in Operation
 * through invoke and registers its default instance when its class loads, in the registry of
 * app.LiteMessage.
 */
public abstract class LiteMessage extends app.LiteMessage {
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
}
