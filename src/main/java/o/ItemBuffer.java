package o;

import java.io.Closeable;

/**
 * Items read by position out of a held buffer; releaseHolder frees it.
 */
public interface ItemBuffer<T> extends Iterable<T>, Closeable {
    T get(int position);

    int size();

    void releaseHolder();

    @Override
    void close();
}
