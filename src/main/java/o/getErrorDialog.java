package o;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The machine's own file system, through java.io.File.
 */
public class getErrorDialog extends GooglePlayServicesIncorrectManifestValueException {

    @Override
    public List<showErrorNotification> list(showErrorNotification dir) throws IOException {
        return list(dir, true);
    }

    @Override
    public List<showErrorNotification> listOrNull(showErrorNotification dir) {
        try {
            return list(dir, false);
        } catch (IOException e) {
            return null;
        }
    }

    /** The entries of dir, sorted; a missing or unreadable dir throws when fail is set, else gives null. */
    private static List<showErrorNotification> list(showErrorNotification dir, boolean fail) throws IOException {
        File file = dir.toFile();
        String[] names = file.list();
        if (names == null) {
            if (!fail) {
                return null;
            }
            if (file.exists()) {
                throw new IOException(dir.toString());
            }
            throw new FileNotFoundException(dir.toString());
        }
        List<showErrorNotification> result = new ArrayList<>();
        for (String name : names) {
            result.add(dir.resolve(name));
        }
        Collections.sort(result);
        return result;
    }

    @Override
    public ErrorDialogFragment findResource(showErrorNotification file) throws FileNotFoundException {
        return new ErrorDialogFragment(new RandomAccessFile(file.toFile(), "r"));
    }

    @Override
    public GooglePlayServicesManifestException metadata(showErrorNotification path) throws IOException {
        File file = path.toFile();
        if (!file.exists()) {
            throw new FileNotFoundException(path.toString());
        }
        boolean isRegularFile = file.isFile();
        boolean isDirectory = file.isDirectory();
        Long size = isRegularFile ? Long.valueOf(file.length()) : null;
        long lastModified = file.lastModified();
        return new GooglePlayServicesManifestException(isRegularFile, isDirectory, size, lastModified != 0L ? Long.valueOf(lastModified) : null);
    }
}
