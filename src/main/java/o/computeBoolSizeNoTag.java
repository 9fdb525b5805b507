/*
 * Serves configuration strings by path from a source created on first use. The source is a JSON
 * document read from a stream provider when one is set, and otherwise string resources looked up
 * through computeDoubleSize. A lookup normalizes the path, then checks the local cache, then
 * providers registered in getCodedOutput, then the source. Source values that match a StringTable
 * pattern are passed through a CodedOutputStream wrapping that same source. The first
 * initialization also picks a file-id strategy from two source values.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class computeBoolSizeNoTag extends populateTime {
    private final String configName;
    /**
     * Created together with pendingIntent in initialize and wraps it, so both are set once the
     * first initialization finishes.
     */
    private volatile CodedOutputStream delegate;
    private final Map<String, String> cache = new HashMap();
    private BinaryImagesConverterFileIdStrategy openPage = BinaryImagesConverterFileIdStrategy.DEFAULT;
    /**
     * Volatile so that the unlocked null check in initialize sees a fully assigned source written
     * by another thread.
     */
    private volatile ClsFileOutputStream1 pendingIntent;
    private final Object lock = new Object();
    private final Context context;
    private closeInProgressStream streamProvider;

    public computeBoolSizeNoTag(Context context, String configName) {
        this.context = context;
        this.configName = configName;
    }

    private void initialize() {
        // Double-checked locking: the outer check avoids taking the lock once setup is done, and
        // the inner check stops two threads that both saw null from each building a source.
        if (this.pendingIntent == null) {
            synchronized (this.lock) {
                if (this.pendingIntent == null) {
                    closeInProgressStream provider = this.streamProvider;
                    if (provider != null) {
                        if (provider.valueOf == null) {
                            provider.valueOf = provider.valueOf();
                        }
                        InputStream inputStream = provider.valueOf;
                        this.pendingIntent = new computeDoubleSizeNoTag(inputStream);
                        // The stream is closed once parsing is done and the provider is dropped,
                        // so the stream is read only once; a failure to close is only logged.
                        Closeable closeable = this.streamProvider.valueOf;
                        if (closeable != null) {
                            try {
                                closeable.close();
                            } catch (IOException e) {
                                Log.e(StringTable.get(25466), StringTable.get(25467));
                            }
                        }
                        this.streamProvider = null;
                    } else {
                        this.pendingIntent = new computeDoubleSize(this.context, this.configName);
                    }
                    this.delegate = new CodedOutputStream(this.pendingIntent);
                }
                // The strategy is resolved inside the same lock, only while it is still DEFAULT,
                // from two values of the new source. Later calls to values() then return it
                // without reading the source again.
                if (this.openPage == BinaryImagesConverterFileIdStrategy.DEFAULT) {
                    if (this.pendingIntent != null) {
                        this.openPage = ClsFileOutputStream.resolveStrategy(this.pendingIntent.valueOf(StringTable.get(25468), null), this.pendingIntent.valueOf(StringTable.get(25469), null));
                    } else {
                        Log.w(StringTable.get(25470), StringTable.get(25471));
                    }
                }
            }
        }
    }

    @Override
    public final BinaryImagesConverterFileIdStrategy values() {
        // A null strategy is reset to DEFAULT, and initialization is tried only while no source
        // exists yet. The return statement also maps null to DEFAULT.
        if (this.openPage == null) {
            this.openPage = BinaryImagesConverterFileIdStrategy.DEFAULT;
        }
        if (this.openPage == BinaryImagesConverterFileIdStrategy.DEFAULT && this.pendingIntent == null) {
            initialize();
        }
        BinaryImagesConverterFileIdStrategy strategy = this.openPage;
        return strategy == null ? BinaryImagesConverterFileIdStrategy.DEFAULT : strategy;
    }

    @Override
    public final String values(String path) {
        return values(path, null);
    }

    @Override
    public final String values(String path, String defaultValue) {
        if (path == null) {
            throw new NullPointerException(StringTable.get(25474));
        }
        if (this.pendingIntent == null) {
            initialize();
        }
        String key = normalizePath(path);
        // Order matters: a cached entry wins over a provider, and a provider wins over the source,
        // so a provider registered for a key hides the source's value.
        String value = this.cache.get(key);
        if (value != null) {
            return value;
        }
        value = null;
        Map providers = getCodedOutput.valueOf();
        // Provider map keys use the normalized form, so a path with or without leading slashes
        // resolves to the same entry.
        if (providers.containsKey(key)) {
            getCodedOutput.getCharacterSetECIByName provider = (getCodedOutput.getCharacterSetECIByName) providers.get(key);
            if (provider != null) {
                value = provider.getCharacterSetECIByName(this);
            }
        }
        if (value != null) {
            return value;
        }
        value = this.pendingIntent.valueOf(key, defaultValue);
        // Empty values and values that don't match the pattern are returned as read; only matching
        // values go to the delegate, together with the same default.
        if (TextUtils.isEmpty(value) || !Pattern.matches(StringTable.get(25473), value)) {
            return value;
        }
        return this.delegate.valueOf(value, defaultValue);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final String getConfigName() {
        return this.configName;
    }

    @Override
    public final String getCharacterSetECIByName() {
        return StringTable.get(25472);
    }

    // Strips leading slashes and adds the fixed prefix.
    private static String normalizePath(String path) {
        // Both "/x" and "x" become the prefix followed by "x"; an empty path becomes the prefix
        // alone.
        int i = 0;
        if (path.length() > 0) {
            while (path.charAt(i) == '/') {
                i++;
            }
        }
        return new StringBuilder(StringTable.get(25465)).append(path.substring(i)).toString();
    }
}
