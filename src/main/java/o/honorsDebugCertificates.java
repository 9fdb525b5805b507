package o;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/**
 * The resources a class loader sees, as a read-only file system: a path names a resource, its
 * leading '/' dropped. Directories are listed and files opened where the loader keeps them as
 * plain files; resources inside archives have metadata only.
 */
public final class honorsDebugCertificates extends GooglePlayServicesIncorrectManifestValueException {
    private final ClassLoader classLoader;

    public honorsDebugCertificates(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    private static String resourceName(showErrorNotification path) {
        String name = path.toString();
        while (name.startsWith("/")) {
            name = name.substring(1);
        }
        return name;
    }

    /** The plain file behind url, or null when the loader keeps it elsewhere. */
    private static File toFile(URL url) {
        if (!"file".equals(url.getProtocol())) {
            return null;
        }
        try {
            return new File(url.toURI());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public List<showErrorNotification> list(showErrorNotification dir) throws IOException {
        List<showErrorNotification> result = listOrNull(dir);
        if (result == null) {
            throw new FileNotFoundException(dir.toString());
        }
        return result;
    }

    /** The entries of dir in every root of the loader, each once, sorted. */
    @Override
    public List<showErrorNotification> listOrNull(showErrorNotification dir) throws IOException {
        List<showErrorNotification> result = new ArrayList<>();
        boolean found = false;
        Enumeration<URL> urls = classLoader.getResources(resourceName(dir));
        while (urls.hasMoreElements()) {
            File file = toFile(urls.nextElement());
            String[] names = file != null ? file.list() : null;
            if (names == null) {
                continue;
            }
            found = true;
            for (String name : names) {
                showErrorNotification child = dir.resolve(name);
                if (!result.contains(child)) {
                    result.add(child);
                }
            }
        }
        if (!found) {
            return null;
        }
        Collections.sort(result);
        return result;
    }

    @Override
    public ErrorDialogFragment findResource(showErrorNotification file) throws FileNotFoundException {
        URL url = classLoader.getResource(resourceName(file));
        File found = url != null ? toFile(url) : null;
        if (found == null || !found.isFile()) {
            throw new FileNotFoundException(file.toString());
        }
        return new ErrorDialogFragment(new RandomAccessFile(found, "r"));
    }

    @Override
    public GooglePlayServicesManifestException metadata(showErrorNotification path) throws IOException {
        URL url = classLoader.getResource(resourceName(path));
        if (url == null) {
            throw new FileNotFoundException(path.toString());
        }
        File file = toFile(url);
        if (file != null) {
            boolean isRegularFile = file.isFile();
            long lastModified = file.lastModified();
            return new GooglePlayServicesManifestException(isRegularFile, file.isDirectory(), isRegularFile ? Long.valueOf(file.length()) : null, lastModified != 0L ? Long.valueOf(lastModified) : null);
        }
        // A resource inside an archive: its entry tells the size and time.
        URLConnection connection = url.openConnection();
        long size = connection.getContentLengthLong();
        long lastModified = connection.getLastModified();
        return new GooglePlayServicesManifestException(true, false, size >= 0L ? Long.valueOf(size) : null, lastModified != 0L ? Long.valueOf(lastModified) : null);
    }
}
