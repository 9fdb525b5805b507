package o;

import com.google.android.gms.internal.clearcut.zzcj;

/**
 * Marker interface with no methods; T must extend zzcj.
 */
public abstract interface prepareCallInternal<T extends zzcj>
{
}
