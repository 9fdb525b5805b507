/*
 * Stand-in for okio's buffered sink that the app's copy of okio renames (outside code): buffers
 * writes to the wrapped sink, delegating to okio's own buffered sink.
 */
package o;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class BufferedSinkWrapper implements BufferedSink {
    private final BufferedSink delegate;

    public BufferedSinkWrapper(Sink sink) {
        this.delegate = Okio.buffer(sink);
    }

    @Override
    public okio.Buffer buffer() {
        return delegate.buffer();
    }

    @Override
    public okio.Buffer getBuffer() {
        return delegate.getBuffer();
    }

    @Override
    public okio.BufferedSink write(okio.ByteString a) throws IOException {
        delegate.write(a);
        return this;
    }

    @Override
    public okio.BufferedSink write(okio.ByteString a, int b, int c) throws IOException {
        delegate.write(a, b, c);
        return this;
    }

    @Override
    public okio.BufferedSink write(byte[] a) throws IOException {
        delegate.write(a);
        return this;
    }

    @Override
    public okio.BufferedSink write(byte[] a, int b, int c) throws IOException {
        delegate.write(a, b, c);
        return this;
    }

    @Override
    public long writeAll(okio.Source a) throws IOException {
        return delegate.writeAll(a);
    }

    @Override
    public okio.BufferedSink write(okio.Source a, long b) throws IOException {
        delegate.write(a, b);
        return this;
    }

    @Override
    public okio.BufferedSink writeUtf8(String a) throws IOException {
        delegate.writeUtf8(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeUtf8(String a, int b, int c) throws IOException {
        delegate.writeUtf8(a, b, c);
        return this;
    }

    @Override
    public okio.BufferedSink writeUtf8CodePoint(int a) throws IOException {
        delegate.writeUtf8CodePoint(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeString(String a, java.nio.charset.Charset b) throws IOException {
        delegate.writeString(a, b);
        return this;
    }

    @Override
    public okio.BufferedSink writeString(String a, int b, int c, java.nio.charset.Charset d) throws IOException {
        delegate.writeString(a, b, c, d);
        return this;
    }

    @Override
    public okio.BufferedSink writeByte(int a) throws IOException {
        delegate.writeByte(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeShort(int a) throws IOException {
        delegate.writeShort(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeShortLe(int a) throws IOException {
        delegate.writeShortLe(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeInt(int a) throws IOException {
        delegate.writeInt(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeIntLe(int a) throws IOException {
        delegate.writeIntLe(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeLong(long a) throws IOException {
        delegate.writeLong(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeLongLe(long a) throws IOException {
        delegate.writeLongLe(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeDecimalLong(long a) throws IOException {
        delegate.writeDecimalLong(a);
        return this;
    }

    @Override
    public okio.BufferedSink writeHexadecimalUnsignedLong(long a) throws IOException {
        delegate.writeHexadecimalUnsignedLong(a);
        return this;
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public okio.BufferedSink emit() throws IOException {
        delegate.emit();
        return this;
    }

    @Override
    public okio.BufferedSink emitCompleteSegments() throws IOException {
        delegate.emitCompleteSegments();
        return this;
    }

    @Override
    public java.io.OutputStream outputStream() {
        return delegate.outputStream();
    }

    @Override
    public void write(okio.Buffer a, long b) throws IOException {
        delegate.write(a, b);
    }

    @Override
    public okio.Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public int write(java.nio.ByteBuffer a) throws IOException {
        return delegate.write(a);
    }

    @Override
    public boolean isOpen() {
        return delegate.isOpen();
    }

}
