/*
 * A node in a tree of file paths: it holds its path, an arbitrary payload and its parent, plus an
 * iterator over further GBEditText nodes that is assigned after construction.
 */
package o;

import java.nio.file.Path;
import java.util.Iterator;

public final class GBEditText {
    final GBEditText parent;
    public final Path path;
    public Iterator<GBEditText> iterator;
    final Object payload;

    public GBEditText(Path path, Object payload, GBEditText parent) {
        this.path = path;
        this.payload = payload;
        this.parent = parent;
    }
}
