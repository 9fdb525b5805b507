package o;

import hooks.android.w;

/**
 * A task that loads the current ad id info and persists it when it differs from the given one.
 */
public final class CredentialStoreTask implements RunnableTask {

    final CredentialStore store;
    final AdIdInfo info;

    public CredentialStoreTask(CredentialStore credentialStore, AdIdInfo adIdInfo) {
        store = credentialStore;
        info = adIdInfo;
    }

    @Override
    public final void run() {
        AdIdInfo load = store.load();
        // info must be non-null here. A null or empty loaded result that differs from it is saved,
        // which clears the stored keys.
        if (!info.equals(load)) {
            SessionLog.debug(w.a(14890), w.a(14891));
            store.save(load);
        }
    }
}
