/*
 * Helpers for file identity. fileKey returns the file key from a path's basic attributes.
 * isSameFileInChain compares an entry against each of its ancestors, by payload when both have one
 * and by Files.isSameFile otherwise.
 */
package o;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;

import hooks.android.StringTable;

public final class CommonNoDataActivity {
    public static final Object fileKey(Path path, LinkOption[] linkOptionArr) {
        try {
            linkOptionArr = Arrays.copyOf(linkOptionArr, linkOptionArr.length);
            BasicFileAttributes readAttributes = Files.readAttributes(path, BasicFileAttributes.class, Arrays.copyOf(linkOptionArr, linkOptionArr.length));
            CardChangePinActivity.values(readAttributes, StringTable.get(24252));
            return readAttributes.fileKey();
        } catch (Throwable unused) {
            // Any failure, including a missing file, yields null, which is the same result as a
            // filesystem that offers no file key.
            return null;
        }
    }

    // Walks up the chain of parents and reports whether any of them is the same file as the given entry.
    public static final boolean isSameFileInChain(GBEditText gBEditText) {
        for (GBEditText node = gBEditText.parent; node != null; node = node.parent) {
            // If either side lacks a payload the filesystem decides; an IOException or
            // SecurityException there just moves on to the next ancestor.
            if (node.payload == null || gBEditText.payload == null) {
                try {
                    if (Files.isSameFile(node.path, gBEditText.path)) {
                        return true;
                    }
                } catch (IOException | SecurityException unused) {
                }
            } else if (CardChangePinActivity.getCharacterSetECIByName(node.payload, gBEditText.payload)) {
                return true;
            }
        }
        return false;
    }
}
