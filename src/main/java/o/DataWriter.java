/*
 * Writing or encoding a T reports through a CoroutineCallback, encodeData's with a Boolean;
 * flushData may throw IOException.
 */
package o;

import java.io.IOException;

public interface DataWriter<T>
{
    Object writeData(final T p0, final CoroutineCallback<? super T> p1);
    
    Object flushData() throws IOException;
    
    Object encodeData(final T p0, final CoroutineCallback<? super Boolean> p1) throws Throwable;
}
