/*
 * Exposes named preference stores through a content provider. A URI's second and third path
 * segments carry the store name and key, and its match code selects boolean (1), string (2), int
 * (3) or long (4) handling. query wraps a present value in a one-column, one-row cursor, update
 * writes values taken from ContentValues, and delete removes a key. Stores are created lazily per
 * name and cached in a static map shared by every provider instance, so all calls for one name
 * reach the same store object. delete, insert, query and update first pass the context to
 * ProviderGuard.check.
 */
package com.solrotro.android.utils.DPreference;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.solrotro.android.application.GBApplication;

import java.util.Map;

import hooks.android.StringTable;

import common.CompactMap;
import common.NamedPreferenceStore;
import common.PreferenceStore;
import common.ProviderGuard;

public class PreferenceProvider extends ContentProvider
{
    public static final String boolUri;
    public static final String intUri;
    public static final String longUri;
    public static final String stringUri;
    private static final String authority;
    /**
     * The single column name used by every cursor that query returns.
     */
    private static String[] columns;
    /**
     * Cache from store name to store, filled only by getInitializer.
     */
    private static Map<String, PreferenceStore> initializers;
    /**
     * Created with -1 as the no-match code, so URIs outside the four registered patterns fall to
     * the default branches of query and update.
     */
    private static final UriMatcher uriMatcher;
    
    static {
        // Class initialization calls GBApplication.getInstance() and dereferences the result, so
        // that instance must exist before this class loads, or initialization throws.
        authority = GBApplication.getInstance().getApplicationContext().getPackageName() + StringTable.get(27375);
        final String s = StringTable.get(27376);
        boolUri = s + PreferenceProvider.authority + StringTable.get(27377);
        stringUri = s + PreferenceProvider.authority + StringTable.get(27378);
        intUri = s + PreferenceProvider.authority + StringTable.get(27379);
        longUri = s + PreferenceProvider.authority + StringTable.get(27380);
        (uriMatcher = new UriMatcher(-1)).addURI(PreferenceProvider.authority, StringTable.get(27381), 1);
        PreferenceProvider.uriMatcher.addURI(PreferenceProvider.authority, StringTable.get(27382), 2);
        PreferenceProvider.uriMatcher.addURI(PreferenceProvider.authority, StringTable.get(27383), 3);
        PreferenceProvider.uriMatcher.addURI(PreferenceProvider.authority, StringTable.get(27384), 4);
        PreferenceProvider.columns = new String[] { StringTable.get(27385) };
        PreferenceProvider.initializers = new CompactMap<>();
    }
    
    @Override
    public int delete(final Uri uri, final String s, final String[] array) {
        ProviderGuard.check(this.getContext());
        // Accepts any of the four typed URIs because removal is by key alone, whatever the type.
        // It returns 0 whether or not the key existed.
        final int match = PreferenceProvider.uriMatcher.match(uri);
        if (match != 1 && match != 2 && match != 3 && match != 4) {
            final StringBuilder sb = new StringBuilder(StringTable.get(27391));
            sb.append(uri);
            throw new IllegalStateException(sb.toString());
        }
        // parseUri throws IllegalArgumentException unless the path has exactly three segments.
        final UriPath parseUri = parseUri(uri);
        this.getInitializer(parseUri.name).remove(parseUri.key);
        return 0;
    }
    
    @Override
    public String getType(final Uri uri) {
        return null;
    }
    
    @Override
    public Uri insert(final Uri uri, final ContentValues contentValues) {
        ProviderGuard.check(this.getContext());
        // Always throws after the guard check; writes go through update instead.
        throw new IllegalStateException(StringTable.get(27392));
    }
    
    @Override
    public boolean onCreate() {
        // No setup is needed here, since the static initializer has already run when the class
        // loaded.
        return true;
    }
    
    @Override
    public Cursor query(final Uri uri, final String[] array, final String s, final String[] array2, final String s2) {
        ProviderGuard.check(this.getContext());
        // Parsing happens before matching, so a URI with the wrong segment count throws even if it
        // matches nothing. A three-segment URI that matches no pattern returns null.
        final UriPath parseUri = parseUri(uri);
        switch (PreferenceProvider.uriMatcher.match(uri)) {
            default: {
                return null;
            }
            case 4: {
                // An absent key returns null rather than an empty cursor, so callers must treat
                // null as missing.
                if (this.getInitializer(parseUri.name).contains(parseUri.key)) {
                    final Long value = this.getInitializer(parseUri.name).getLong(parseUri.key);
                    final MatrixCursor matrixCursor = new MatrixCursor(PreferenceProvider.columns, 1);
                    matrixCursor.newRow().add(value);
                    return matrixCursor;
                }
                return null;
            }
            case 3: {
                if (this.getInitializer(parseUri.name).contains(parseUri.key)) {
                    final Integer intValue = this.getInitializer(parseUri.name).getInt(parseUri.key);
                    final MatrixCursor matrixCursor2 = new MatrixCursor(PreferenceProvider.columns, 1);
                    matrixCursor2.newRow().add(intValue);
                    return matrixCursor2;
                }
                return null;
            }
            case 2: {
                if (this.getInitializer(parseUri.name).contains(parseUri.key)) {
                    // The default string is passed, but it is read only after contains has
                    // confirmed the key.
                    final String stringValue = this.getInitializer(parseUri.name).getString(parseUri.key, StringTable.get(27393));
                    final MatrixCursor matrixCursor3 = new MatrixCursor(PreferenceProvider.columns, 1);
                    matrixCursor3.newRow().add(stringValue);
                    return matrixCursor3;
                }
                return null;
            }
            case 1: {
                if (this.getInitializer(parseUri.name).contains(parseUri.key)) {
                    // Booleans go into the cursor as integers, for example true becomes the row
                    // [1] and false becomes [0].
                    final int i = this.getInitializer(parseUri.name).getBoolean(parseUri.key) ? 1 : 0;
                    final MatrixCursor matrixCursor4 = new MatrixCursor(PreferenceProvider.columns, 1);
                    matrixCursor4.newRow().add(i);
                    return matrixCursor4;
                }
                return null;
            }
        }
    }
    
    @Override
    public int update(final Uri uri, final ContentValues contentValues, final String s, final String[] array) {
        ProviderGuard.check(this.getContext());
        // The store name comes from the URI, but the key comes from the ContentValues, not from
        // the URI's third segment. That segment must still be present for parseUri to accept the
        // URI.
        final UriPath parseUri = parseUri(uri);
        switch (PreferenceProvider.uriMatcher.match(uri)) {
            default: {
                final StringBuilder sb = new StringBuilder(StringTable.get(27397));
                sb.append(uri);
                throw new IllegalStateException(sb.toString());
            }
            case 4: {
                final String name = parseUri.name;
                // Null ContentValues is rejected with IllegalArgumentException in every typed
                // branch.
                if (contentValues == null) {
                    throw new IllegalArgumentException(StringTable.get(27396));
                }
                final String asString = contentValues.getAsString(StringTable.get(27395));
                // The value entry must be present and convertible, because the result is unboxed
                // into a primitive long.
                final long longValue = contentValues.getAsLong(StringTable.get(27394));
                this.getInitializer(name).putLong(asString, longValue);
                break;
            }
            case 3: {
                final String name2 = parseUri.name;
                if (contentValues == null) {
                    throw new IllegalArgumentException(StringTable.get(27396));
                }
                final String asString2 = contentValues.getAsString(StringTable.get(27395));
                this.getInitializer(name2).putInt(asString2, contentValues.getAsInteger(StringTable.get(27394)));
                break;
            }
            case 2: {
                final String name3 = parseUri.name;
                if (contentValues == null) {
                    throw new IllegalArgumentException(StringTable.get(27396));
                }
                this.getInitializer(name3).putString(contentValues.getAsString(StringTable.get(27395)), contentValues.getAsString(StringTable.get(27394)));
                break;
            }
            case 1: {
                final String name4 = parseUri.name;
                if (contentValues == null) {
                    throw new IllegalArgumentException(StringTable.get(27396));
                }
                this.getInitializer(name4).putBoolean(contentValues.getAsString(StringTable.get(27395)), contentValues.getAsBoolean(StringTable.get(27394)));
                break;
            }
        }
        // Always reports 0 rows, even after a successful write.
        return 0;
    }
    
    /**
     * A null or empty name throws. The first request for a name creates a NamedPreferenceStore
     * bound to this provider's context and caches it, and later requests from any instance reuse
     * that store.
     */
    private PreferenceStore getInitializer(final String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException(StringTable.get(27390));
        }
        if (PreferenceProvider.initializers.get(s) == null) {
            PreferenceProvider.initializers.put(s, new NamedPreferenceStore(this.getContext(), s));
        }
        return PreferenceProvider.initializers.get(s);
    }
    
    /**
     * Segment 0 is ignored, segment 1 is the store name and segment 2 is the key. For example, the
     * path /a/prefs/volume gives name "prefs" and key "volume".
     */
    private static UriPath parseUri(final Uri uri) {
        if (uri == null || uri.getPathSegments().size() != 3) {
            final StringBuilder sb = new StringBuilder(StringTable.get(27389));
            sb.append(uri);
            throw new IllegalArgumentException(sb.toString());
        }
        return new UriPath(uri.getPathSegments().get(1), uri.getPathSegments().get(2));
    }
    
    /**
     * Places the third argument first, then the first and second arguments, each preceded by a
     * looked-up string. The result's path must split into exactly three segments for parseUri to
     * accept it.
     */
    public static Uri buildUri(final String s, final String s2, final String s3) {
        return Uri.parse(StringTable.get(27386) + s3 + StringTable.get(27387) + s + StringTable.get(27388) + s2);
    }
    
    /**
     * Plain holder for the parsed store name and key; the constructor takes name first, then key.
     */
    static final class UriPath
    {
        String key;
        String name;
        
        public UriPath(final String name, final String key) {
            this.name = name;
            this.key = key;
        }
    }
}
