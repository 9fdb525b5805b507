/*
 * Wraps another ByteSink and passes every write, flush, timeout and close straight to it, so a
 * subclass overrides only the calls it needs to change.
 */
package o;

import common.NullChecks;
import hooks.android.StringTable;
import okio.Buffer;
import okio.Timeout;

public abstract class ForwardingSink implements ByteSink {
    private final ByteSink delegate;

    public ForwardingSink(ByteSink delegate) {
        // A null delegate is rejected here, so every later forwarded call has a target.
        NullChecks.checkNotNull(delegate, StringTable.get(3452));
        this.delegate = delegate;
    }

    public final ByteSink delegate() {
        return this.delegate;
    }

    public final ByteSink _deprecated_delegate() {
        return this.delegate;
    }

    @Override
    public void write(Buffer source, long j) {
        NullChecks.checkNotNull(source, StringTable.get(3453));
        this.delegate.write(source, j);
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public String toString() {
        // Gives the subclass's simple name with the delegate's own text in parentheses, for
        // example SubName(delegate text).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getClass().getSimpleName());
        stringBuilder.append('(');
        stringBuilder.append(this.delegate);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
