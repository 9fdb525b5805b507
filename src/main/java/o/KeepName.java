package o;

import java.io.File;

/**
 * Turns path text into a showErrorNotification.
 */
public final class KeepName {
    private KeepName() {
    }

    /** The platform's own separators become '/'. */
    public static showErrorNotification toPath(String path) {
        return new showErrorNotification(path.replace(File.separatorChar, '/'));
    }
}
