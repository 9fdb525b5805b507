/*
 * Item buffer backed by a DataHolder that may be null: size reports the holder's row count, and
 * iteration walks this buffer through ItemBufferIterator.
 */
package o;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class HolderBuffer<T> implements ItemBuffer<T>
{
    protected final DataHolder dataHolder;
    
    @Override
    public final void close() {
        // close and releaseHolder both close the holder; with a null holder they do nothing and
        // size returns 0.
        this.releaseHolder();
    }
    
    @Override
    public void releaseHolder() {
        if (this.dataHolder != null) {
            this.dataHolder.close();
        }
    }
    
    @Override
    public Iterator<T> iterator() {
        return new ItemBufferIterator<T>(this);
    }
    
    @Override
    public int size() {
        return (this.dataHolder == null) ? 0 : this.dataHolder.getCount();
    }
    
    public HolderBuffer(final DataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
