package app;

import java.io.IOException;

import hooks.android.StringTable;
import o.CardChangePinActivity;

/**
 * Forwards read, timeout and close to one wrapped DataSource. read is not final, so subclasses can
 * intercept it.
 */
public abstract class DelegatingSource implements DataSource {
    private final DataSource delegate;

    public DelegatingSource(DataSource delegate) {
        CardChangePinActivity.checkParameter(delegate, StringTable.get(26091));
        this.delegate = delegate;
    }

    public final DataSource delegate() {
        return this.delegate;
    }

    /**
     * Returns the same instance as delegate().
     */
    public final DataSource _deprecated_delegate() {
        return this.delegate;
    }

    /**
     * A null buffer is rejected before the delegate is reached. j is passed through unchanged.
     */
    @Override // app.DataSource
    public long read(DataBuffer buffer, long j) {
        CardChangePinActivity.checkParameter(buffer, StringTable.get(26092));
        return this.delegate.read(buffer, j);
    }

    @Override // app.DataSource
    public TimeoutPolicy timeout() {
        return this.delegate.timeout();
    }

    @Override // app.DataSource
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
