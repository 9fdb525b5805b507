/*
 * Supplies the analytics library with Android-backed storage through one shared instance; the
 * private constructor keeps INSTANCE the only one.
 */
package app;

import android.content.Context;

import com.segment.analytics.kotlin.android.AndroidStorage;
import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.Storage;
import com.segment.analytics.kotlin.core.StorageProvider;

import kotlinx.coroutines.CoroutineDispatcher;

import sovran.kotlin.Store;

import hooks.android.StringTable;

public final class AndroidStorageProvider implements StorageProvider {
    public static final AndroidStorageProvider INSTANCE = new AndroidStorageProvider();

    private AndroidStorageProvider() {
    }

    @Override
    public final Storage getStorage(Analytics owner, Store store, String key, CoroutineDispatcher dispatcher, Object context) {
        // All five arguments are checked for null, and each check uses the same table message.
        String message = StringTable.get(5335);
        Preconditions.checkNotNull(owner, message);
        Preconditions.checkNotNull(store, message);
        Preconditions.checkNotNull((Object) key, message);
        Preconditions.checkNotNull(dispatcher, message);
        Preconditions.checkNotNull(context, message);
        // context is typed Object but must be an Android Context, or this cast throws. The last
        // two AndroidStorage arguments are passed as null.
        return new AndroidStorage((Context) context, store, key, dispatcher, null, null);
    }
}
