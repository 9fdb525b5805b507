/*
 * Wraps a Future so that it can be cancelled through ATMCardMobileOutput.
 */
package o;

import java.util.concurrent.Future;

import hooks.android.StringTable;

final class AccountActivityMobileModelOutput implements ATMCardMobileOutput {
    private final Future<?> future;

    public AccountActivityMobileModelOutput(Future<?> future) {
        this.future = future;
    }

    @Override
    public final void cancel() {
        // Passing false lets a task that is already running finish instead of interrupting its
        // thread.
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(StringTable.get(15848));
        stringBuilder.append(this.future);
        stringBuilder.append(']');
        return stringBuilder.toString();
    }
}
