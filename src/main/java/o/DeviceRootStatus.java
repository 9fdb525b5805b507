package o;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The files of one site: a folder named by the site id in the app's files folder.
 */
public final class DeviceRootStatus {
    private final File directory;
    private final GTBaseDialogFragment logger;

    public DeviceRootStatus(String siteId, Context context, GTBaseDialogFragment logger) {
        this.directory = new File(context.getFilesDir(), siteId);
        this.logger = logger;
    }

    /** The names of the stored files, oldest first; empty when the folder is absent. */
    public final List<String> list() {
        File[] files = this.directory.listFiles(File::isFile);
        if (files == null) {
            return new ArrayList<>();
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).thenComparing(File::getName));
        List<String> names = new ArrayList<>(files.length);
        for (File file : files) {
            names.add(file.getName());
        }
        return names;
    }

    /** The file's text, or null when it is missing or can't be read. */
    public final String read(String name) {
        File file = new File(this.directory, name);
        if (!file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            this.logger.error(file.getPath() + ": " + e);
            return null;
        }
    }

    public final boolean delete(String name) {
        return new File(this.directory, name).delete();
    }
}
