package o;

import java.io.File;

/**
 * A place in a file system, held as its path text with '/' between names.
 */
public final class showErrorNotification implements Comparable<showErrorNotification> {
    public static final Companion Companion = new Companion();

    private final String path;

    showErrorNotification(String path) {
        this.path = path;
    }

    /** The path of the entry named child inside this one. */
    public showErrorNotification resolve(String child) {
        return new showErrorNotification(path.endsWith("/") ? path + child : path + '/' + child);
    }

    public File toFile() {
        return new File(path);
    }

    @Override
    public int compareTo(showErrorNotification other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof showErrorNotification && ((showErrorNotification) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
