/*
 * Keeps a swappable ValueStore in the public store field, starting on a shared do-nothing store.
 * setPath closes the current store and, for a non-null name, switches to a FileStore. That
 * FileStore uses a fixed file inside a prepared subdirectory of properties.baseDir.
 */
package app;

import java.io.File;

import o.FileStorage;

import hooks.android.w;

public final class KeyedStore
{
    /**
     * Writes are dropped and read always returns null, so callers need no null check on store.
     */
    static final class EmptyStore
        implements ValueStore
    {

        @Override
        public final void close()
        {
        }

        @Override
        public final void write(long l, String s)
        {
        }

        @Override
        public final String read()
        {
            return null;
        }

        private EmptyStore()
        {
        }

        EmptyStore(byte marker)
        {
            this();
        }
    }


    private static final EmptyStore EMPTY_STORE = new EmptyStore((byte)0);
    private final FileStorage properties;

    public KeyedStore(FileStorage properties)
    {
        this.properties = properties;
        store = EMPTY_STORE;
    }

    public KeyedStore(FileStorage properties, String s)
    {
        this(properties);
        setPath(s);
    }

    public final void setPath(String s)
    {
        store.close();
        // Reset before resolving the file, so a null path or a failure in resolveFile leaves the
        // empty store rather than the closed one.
        store = EMPTY_STORE;
        if(s == null)
            return;
        File file = resolveFile(s);
        store = new FileStore(file);
    }

    private File resolveFile(String s)
    {
        return new File(FileStorage.prepareDir(new File(properties.baseDir, s)), w.a(11064));
    }

    public ValueStore store;
}
