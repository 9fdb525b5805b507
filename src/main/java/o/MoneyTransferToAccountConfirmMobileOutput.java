package o;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The shared dispatcher for blocking work (files, network): up to 64 daemon threads, each ended
 * after a minute without work; further tasks wait in line.
 */
public final class MoneyTransferToAccountConfirmMobileOutput extends SwitchRecordMobileOutput {
    public static final MoneyTransferToAccountConfirmMobileOutput INSTANCE = new MoneyTransferToAccountConfirmMobileOutput();

    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(64, 64, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), task -> {
                Thread thread = new Thread(task, "DefaultDispatcher-io");
                thread.setDaemon(true);
                return thread;
            });

    private MoneyTransferToAccountConfirmMobileOutput() {
        pool.allowCoreThreadTimeOut(true);
    }

    @Override
    public void dispatch(SimpleInputView context, Runnable block) {
        pool.execute(block);
    }
}
