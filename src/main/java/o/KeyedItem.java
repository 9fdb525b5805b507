package o;

import com.google.android.datatransport.Priority;

/**
 * A stored item known by its key and the priority it is sent with.
 */
public abstract class KeyedItem {
    public abstract String getKey();

    public abstract Priority getPayload();
}
