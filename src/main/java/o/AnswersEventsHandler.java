/*
 * Keeps one shared handler for a PreferenceQueue of session strings stored in a named
 * SharedPreferences file. getInstance builds the handler lazily under a class lock and loads the
 * queue with the given executor; while a cached handler is alive, the executor passed to later
 * calls is not used. getSession parses the head entry, and removeSession deletes an entry by its
 * raw value. Both hold the instance lock so they never overlap each other.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

import hooks.android.StringTable;

final class AnswersEventsHandler {
    /**
     * The handler is held weakly, so it can be collected between uses; a cleared reference makes
     * getInstance rebuild the handler and reload the queue from preferences.
     */
    private static WeakReference<AnswersEventsHandler> instanceRef;
    private PreferenceQueue attributeStore;
    private final Executor executor;
    private final SharedPreferences preferences;

    private AnswersEventsHandler(SharedPreferences sharedPreferences, Executor executor) {
        this.executor = executor;
        this.preferences = sharedPreferences;
    }

    public static AnswersEventsHandler getInstance(Context context, Executor executor) {
        AnswersEventsHandler answersEventsHandler;
        synchronized (AnswersEventsHandler.class) {
            answersEventsHandler = instanceRef != null ? instanceRef.get() : null;
            if (answersEventsHandler == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences(StringTable.get(17724), 0);
                answersEventsHandler = new AnswersEventsHandler(sharedPreferences, executor);
                synchronized (answersEventsHandler) {
                    sharedPreferences = answersEventsHandler.preferences;
                    executor = answersEventsHandler.executor;
                    answersEventsHandler.attributeStore = PreferenceQueue.load(sharedPreferences, StringTable.get(17725), StringTable.get(17726), executor);
                }
                instanceRef = new WeakReference<>(answersEventsHandler);
            }
        }
        return answersEventsHandler;
    }

    final executeSync getSession() {
        executeSync parse;
        synchronized (this) {
            parse = executeSync.parse(this.attributeStore.peek());
        }
        return parse;
    }

    final boolean removeSession(executeSync session) {
        boolean remove;
        synchronized (this) {
            remove = this.attributeStore.remove(session.rawValue);
        }
        return remove;
    }
}
