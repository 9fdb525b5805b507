package o;

/**
 * Each thread's event loop, kept once made.
 */
public final class PostpneTransactionGetparmsItemOutput {
    public static final PostpneTransactionGetparmsItemOutput INSTANCE = new PostpneTransactionGetparmsItemOutput();

    private static final ThreadLocal<AccountActivityPeriodOutput> loops = new ThreadLocal<>();

    private PostpneTransactionGetparmsItemOutput() {
    }

    /** The calling thread's event loop; a new one owned by this thread when it has none. */
    public static AccountActivityPeriodOutput eventLoop() {
        AccountActivityPeriodOutput loop = loops.get();
        if (loop == null) {
            loop = new setLangMessageList(Thread.currentThread());
            loops.set(loop);
        }
        return loop;
    }

    /** The calling thread's event loop, or null when it has none. */
    public static AccountActivityPeriodOutput currentEventLoop() {
        return loops.get();
    }
}
