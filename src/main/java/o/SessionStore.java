package o;

import java.io.File;
import java.io.IOException;

/**
 * The crash reporter's current session id and app-quality session id. Each change marks the pair
 * in storage by an empty file, named after the quality session id, in the session's directory.
 * Callers change the ids under this store's lock.
 */
public final class SessionStore {
    private static final String QUALITY_SESSION_FILE_PREFIX = "aqs.";

    final FileStorage fileStorage;
    String sessionId;
    String qualitySessionId;

    SessionStore(FileStorage fileStorage) {
        this.fileStorage = fileStorage;
    }

    /**
     * Nothing is written until both ids are known; a failed write is logged and skipped.
     */
    static void persist(FileStorage fileStorage, String sessionId, String qualitySessionId) {
        if (sessionId == null || qualitySessionId == null) {
            return;
        }
        try {
            File sessionDir = FileStorage.prepareDir(new File(fileStorage.baseDir, sessionId));
            new File(sessionDir, QUALITY_SESSION_FILE_PREFIX + qualitySessionId).createNewFile();
        } catch (IOException e) {
            CrashLogger.getLogger().warn("Could not persist the app-quality session id: " + e);
        }
    }
}
