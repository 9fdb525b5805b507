/*
 * Random-access sequence that can also be iterated, released and closed.
 */
package o;

import com.google.android.gms.common.api.Releasable;

import java.io.Closeable;

public interface Indexed<T> extends Iterable<T>, Releasable, Closeable {
    T get(int index);

    int size();
}
