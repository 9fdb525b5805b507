package o;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * The machine's own file system where java.nio.file is there: metadata comes from the entry's own
 * attributes, without following a link.
 */
public final class getRemoteResource extends getErrorDialog {

    @Override
    public GooglePlayServicesManifestException metadata(showErrorNotification path) throws IOException {
        BasicFileAttributes attributes;
        try {
            attributes = Files.readAttributes(path.toFile().toPath(), BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
        } catch (NoSuchFileException e) {
            throw new FileNotFoundException(path.toString());
        }
        boolean isRegularFile = attributes.isRegularFile();
        Long size = isRegularFile ? Long.valueOf(attributes.size()) : null;
        long lastModified = attributes.lastModifiedTime().toMillis();
        return new GooglePlayServicesManifestException(isRegularFile, attributes.isDirectory(), size, lastModified != 0L ? Long.valueOf(lastModified) : null);
    }
}
