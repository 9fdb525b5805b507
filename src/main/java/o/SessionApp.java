/*
 * Static entry points that end the cached session, set a custom key on it or record an event, each
 * doing nothing when no session can be found. getSession caches the SessionState session once it
 * exists, and the methods then read currentSession directly. endSession and recordEvent also need
 * SessionSettings enabled, which setCustomKey does not check. Keys, values and messages must pass
 * InputValidator and the session's allowsLevel before reaching SessionFileWriter or
 * SessionSubmitter.
 */
package o;

import android.content.Context;

import java.util.LinkedHashMap;

import hooks.android.StringTable;

import org.json.JSONObject;

public abstract class SessionApp {
    public static BeginSession currentSession;

    /**
     * currentSession is filled from SessionState only while it is null, so once set it is kept
     * even if SessionState changes; a null lookup is not cached and is retried on the next call.
     */
    private static BeginSession getSession() {
        BeginSession beginSession;
        synchronized (SessionApp.class) {
            if (currentSession == null) {
                currentSession = SessionState.getInstance().beginSession;
            }
            beginSession = currentSession;
        }
        return beginSession;
    }

    /**
     * Reads SessionState, not the cache, so it can disagree with currentSession.
     */
    public static boolean hasSession() {
        return SessionState.getInstance().beginSession != null;
    }

    public static void endSession() {
        if (getSession() != null) {
            SessionSettings sessionSettings = SessionSettings.getInstance();
            if (sessionSettings.isEnabled()) {
                BeginSession beginSession = currentSession;
                StringBuilder builder = new StringBuilder(StringTable.get(19358)).append(beginSession.sessionId).append(StringTable.get(19359)).append(-1);
                SessionLog.infoMessage(StringTable.get(19360), builder.toString());
                // Every SessionFileWriter call in this class comes after prepare.
                SessionFileWriter.prepare();
                SessionFileWriter.close(beginSession.sessionId);
            }
        }
    }

    @Deprecated
    public static void setCustomKey(Context context, String key, String value) {
        if (getSession() != null) {
            BeginSession beginSession = currentSession;
            String message = new StringBuilder(StringTable.get(19349)).append(beginSession.sessionId).append(StringTable.get(19350)).append(key).toString();
            String str = StringTable.get(19351);
            SessionLog.infoMessage(str, message);
            // The key is dropped when context is null; context is not used otherwise.
            if (context == null) {
                SessionLog.debug(str, StringTable.get(19352));
                return;
            }
            // Keys are limited by 256 and values by 65536; a bad key or a session refusing level 0
            // ends at the debug log below with nothing written.
            if (InputValidator.isValid(StringTable.get(19353), key, 256)) {
                if (beginSession.allowsLevel(0)) {
                    // A bad value does not stop the write: a fixed table string replaces it.
                    if (!InputValidator.isValid(StringTable.get(19354), value, 65536)) {
                        SessionLog.debug(str, new StringBuilder(StringTable.get(19355)).append(beginSession.sessionId).toString());
                        value = StringTable.get(19356);
                    }
                    SessionFileWriter.prepare();
                    SessionFileWriter.setCustomKey(beginSession.sessionId, key, value);
                    return;
                }
            }
            SessionLog.debug(str, new StringBuilder(StringTable.get(19357)).append(beginSession.sessionId).toString());
        }
    }

    public static void recordEvent(int loggingLevel, String message, LinkedHashMap<String, String> attributes) {
        if (getSession() != null) {
            SessionSettings sessionSettings = SessionSettings.getInstance();
            if (sessionSettings.isEnabled()) {
                String str = StringTable.get(19361);
                // Only levels 0 and 1 pass; any other level is logged and dropped before
                // validation.
                if (loggingLevel != 1 && loggingLevel != 0) {
                    SessionLog.infoMessage(str, new StringBuilder(StringTable.get(19362)).append(loggingLevel).toString());
                    return;
                }
                BeginSession beginSession = currentSession;
                StringBuilder builder = new StringBuilder(StringTable.get(19363)).append(beginSession.sessionId);
                String separator = StringTable.get(19364);
                SessionLog.infoMessage(str, builder.append(separator).append(loggingLevel).append(StringTable.get(19365)).append(message).toString());
                if (InputValidator.isValid(StringTable.get(19366), message, 256)) {
                    if (beginSession.allowsLevel(loggingLevel)) {
                        // Attributes that are missing, trivial or too large are dropped before submitting
                        String warning = null;
                        if (attributes == null || attributes.size() == 0) {
                            warning = StringTable.get(19372);
                        } else if (attributes.size() == 1 && (attributes.get(StringTable.get(19367)) != null || attributes.get(StringTable.get(19368)) != null)) {
                            warning = StringTable.get(19369);
                        } else if (attributes.size() > 2048 || attributes.toString().length() > 204800) {
                            warning = new StringBuilder(StringTable.get(19370)).append(attributes.size()).append(StringTable.get(19371)).append(attributes.toString().length()).toString();
                        }
                        if (warning != null) {
                            SessionLog.warn(str, warning);
                            SessionLog.debug(str, new StringBuilder(StringTable.get(19373)).append(beginSession.sessionId).append(separator).append(loggingLevel).toString());
                            // The event itself is still submitted, with null passed to toJson in
                            // place of the attributes.
                            attributes = null;
                        }
                        SessionFileWriter.prepare();
                        String sessionId = beginSession.sessionId;
                        JSONObject json = SessionFileWriter.toJson(attributes);
                        SessionSubmitter.prepareSubmit();
                        SessionSubmitter.submitEvent(sessionId, loggingLevel, message, json);
                        return;
                    }
                }
                // Reached when the message fails the 256 check or allowsLevel refuses the level.
                SessionLog.debug(str, new StringBuilder(StringTable.get(19374)).append(beginSession.sessionId).append(separator).append(loggingLevel).toString());
            }
        }
    }
}
