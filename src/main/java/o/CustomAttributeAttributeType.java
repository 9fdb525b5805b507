package o;

/**
 * Runnable that captures an index and an argument and, when run, passes both to the executor
 * handler's `dispatch`, so the call can be queued now and made later.
 */
public final class CustomAttributeAttributeType implements Runnable {
    public final DirectExecutor executor;
    public final int index;
    public final Object argument;

    public CustomAttributeAttributeType(DirectExecutor byteQueueWriter, int i, Object obj) {
        this.executor = byteQueueWriter;
        this.index = i;
        this.argument = obj;
    }

    @Override
    public final void run() {
        this.executor.handler.dispatch(this.index, this.argument);
    }
}
