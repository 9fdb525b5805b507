/*
 * CardChangePinActivity.checkParameter null-checks the delegate at construction and the buffer on
 * every read before anything is forwarded. toString joins the subclass's simple name with the
 * delegate, so a subclass Foo wrapping d prints Foo(d).
 */
package app;

import java.io.IOException;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import okio.Buffer;
import okio.Timeout;

/**
 * Forwards read, timeout and close to one wrapped ByteSource. read is not final, so subclasses can
 * intercept it.
 */
public abstract class DelegatingSource implements ByteSource {
    private final ByteSource delegate;

    public DelegatingSource(ByteSource delegate) {
        CardChangePinActivity.checkParameter(delegate, StringTable.get(26091));
        this.delegate = delegate;
    }

    public final ByteSource delegate() {
        return this.delegate;
    }

    /**
     * Returns the same delegate as delegate().
     */
    public final ByteSource _deprecated_delegate() {
        return this.delegate;
    }

    @Override // app.ByteSource
    public long read(Buffer buffer, long j) {
        CardChangePinActivity.checkParameter(buffer, StringTable.get(26092));
        // The byte count j is passed on unchanged, and the delegate's return value is returned as
        // is.
        return this.delegate.read(buffer, j);
    }

    @Override // app.ByteSource
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override // app.ByteSource
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
