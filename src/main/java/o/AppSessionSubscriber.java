/*
 * Keeps two session ids in a SessionStore and writes the pair to file storage whenever either id
 * changes. setValue updates the first id. onSessionChanged, which the Firebase sessions library
 * calls, updates the second. Each method locks the store, compares the new id with the current
 * one, and calls SessionStore.persist with both ids before updating the field, so an unchanged id
 * causes no write. Data collection permission comes from the gate held in delay, and the
 * subscriber always names itself as the Crashlytics subscriber.
 */
package o;

import com.google.firebase.sessions.api.SessionSubscriber;

import java.util.Objects;

import hooks.android.StringTable;

public final class AppSessionSubscriber implements SessionSubscriber {
    private final DataCollectionGate delay;
    public final SessionStore sessionStore;

    public AppSessionSubscriber(DataCollectionGate dataCollectionSettings, FileStorage fileStorage) {
        this.delay = dataCollectionSettings;
        this.sessionStore = new SessionStore(fileStorage);
    }

    public final void setValue(String str) {
        SessionStore store = this.sessionStore;
        synchronized (store) {
            // Objects.equals treats two nulls as equal, so setting null over null writes nothing.
            // The other id is passed as it stands, so the stored pair stays complete.
            if (!Objects.equals(store.sessionId, str)) {
                SessionStore.persist(store.fileStorage, str, store.qualitySessionId);
                store.sessionId = str;
            }
        }
    }

    @Override // com.google.firebase.sessions.api.SessionSubscriber
    public final void onSessionChanged(SessionSubscriber.SessionDetails sessionDetails) {
        CrashLogger.getLogger().debug(StringTable.lookup(25294) + sessionDetails);
        SessionStore store = this.sessionStore;
        String str = sessionDetails.getSessionId();
        synchronized (store) {
            // Same check as setValue, but the incoming id replaces qualitySessionId while
            // sessionId is written back unchanged.
            if (!Objects.equals(store.qualitySessionId, str)) {
                SessionStore.persist(store.fileStorage, store.sessionId, str);
                store.qualitySessionId = str;
            }
        }
    }

    @Override // com.google.firebase.sessions.api.SessionSubscriber
    public final boolean isDataCollectionEnabled() {
        return this.delay.isEnabled();
    }

    @Override // com.google.firebase.sessions.api.SessionSubscriber
    public final SessionSubscriber.Name getSessionSubscriberName() {
        return SessionSubscriber.Name.CRASHLYTICS;
    }
}
