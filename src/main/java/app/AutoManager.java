package app;

import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Keeps the API clients registered with an activity connected while it is started: each connects
 * on start and disconnects on stop. A failed connection ends the client's management and goes to
 * the listener it was registered with.
 */
public final class AutoManager extends LifecycleCallback {
    private final SparseArray<Entry> clients = new SparseArray<>();

    private AutoManager(LifecycleFragment fragment) {
        super(fragment);
        fragment.addCallback(AutoManager.class.getName(), this);
    }

    /**
     * One manager per activity; the first call attaches it to the activity's lifecycle.
     */
    public static AutoManager of(LifecycleActivity host) {
        LifecycleFragment fragment = getFragment(host);
        AutoManager manager = fragment.getCallbackOrNull(AutoManager.class.getName(), AutoManager.class);
        return manager != null ? manager : new AutoManager(fragment);
    }

    /**
     * An id may be registered only once. A client registered while the activity is started
     * connects at once.
     */
    public final void register(int id, ApiClient client, ApiClient.ConnectionFailedListener listener) {
        Preconditions.checkNotNull(client);
        Preconditions.checkState(this.clients.indexOfKey(id) < 0);
        Entry entry = new Entry(id, client, listener);
        client.registerConnectionFailedListener(entry);
        this.clients.put(id, entry);
        if (this.mLifecycleFragment.isStarted()) {
            client.connect();
        }
    }

    @Override
    public final void onStart() {
        for (int i = 0; i < this.clients.size(); i++) {
            this.clients.valueAt(i).client.connect();
        }
    }

    @Override
    public final void onStop() {
        for (int i = 0; i < this.clients.size(); i++) {
            this.clients.valueAt(i).client.disconnect();
        }
    }

    private final class Entry implements ApiClient.ConnectionFailedListener {
        final int id;
        final ApiClient client;
        final ApiClient.ConnectionFailedListener listener;

        Entry(int id, ApiClient client, ApiClient.ConnectionFailedListener listener) {
            this.id = id;
            this.client = client;
            this.listener = listener;
        }

        @Override
        public final void onConnectionFailed(ConnectionResult result) {
            clients.remove(this.id);
            this.client.unregisterConnectionFailedListener(this);
            this.client.disconnect();
            if (this.listener != null) {
                this.listener.onConnectionFailed(result);
            }
        }
    }
}
