/*
 * Interface for values of type T: get returns a value, readFrom reads from an InputStream, and
 * writeTo writes a T to an OutputStream.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamCodec<T> {
    T get();

    Object readFrom(InputStream inputStream) throws Throwable;

    Object writeTo(T t, OutputStream outputStream) throws IOException;
}
