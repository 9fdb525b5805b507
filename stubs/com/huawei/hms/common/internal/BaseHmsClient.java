/*
 * Stand-in for the HMS SDK's base kit client (vendor code, not in the tree and served by no
 * registry): holds the context, settings and the two connection listeners a client is built with.
 */
package com.huawei.hms.common.internal;

import android.content.Context;

public class BaseHmsClient {
    protected final Context context;
    protected final ClientSettings clientSettings;
    protected final OnConnectionFailedListener onConnectionFailedListener;
    protected final ConnectionCallbacks connectionCallbacks;

    public BaseHmsClient(Context context, ClientSettings clientSettings, OnConnectionFailedListener onConnectionFailedListener, ConnectionCallbacks connectionCallbacks) {
        this.context = context;
        this.clientSettings = clientSettings;
        this.onConnectionFailedListener = onConnectionFailedListener;
        this.connectionCallbacks = connectionCallbacks;
    }

    public Context getContext() {
        return context;
    }

    public interface OnConnectionFailedListener {
    }

    public interface ConnectionCallbacks {
    }
}
