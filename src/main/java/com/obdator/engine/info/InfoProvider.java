package com.obdator.engine.info;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import hooks.android.StringTable;

/**
 * Exposes information in the device in a ContentProvider.
 * @see ContentProvider
 */
public final class InfoProvider extends ContentProvider {

    /** Code the URI matcher returns when no URI matches */
    private static final int NO_MATCH = -1;
    /** URI Matcher code for installed applications information */
    private static final int APPS = 1001;
    /** URI Matcher code for running applications information */
    private static final int RUNNING_APPS = 1101;
    /** URI Matcher code for accounts information */
    private static final int ACCOUNTS = 2001;
    /** URI Matcher code for build information */
    private static final int BUILD = 2002;
    /** URI Matcher code for OS information */
    private static final int OS = 2003;
    /** URI Matcher code for telephony information */
    private static final int TELEPHONY = 2004;

    /** URI Matcher for the ContentProvider */
    private static final UriMatcher uriMatcher = new UriMatcher(NO_MATCH);
    static {
        String base_path = StringTable.get(0x4a38);
        String authority = StringTable.get(0x4a39);

        // Each entry maps one path under this authority to a code that getType and query switch
        // on. A code added here needs a case in both.
        uriMatcher.addURI(authority, base_path, APPS);
        uriMatcher.addURI(authority, StringTable.get(0x4a3a), RUNNING_APPS);

        uriMatcher.addURI(authority, StringTable.get(0x4a3b), ACCOUNTS);
        uriMatcher.addURI(authority, StringTable.get(0x4a3c), BUILD);
        uriMatcher.addURI(authority, StringTable.get(0x4a3d), OS);
        uriMatcher.addURI(authority, StringTable.get(0x4a3e), TELEPHONY);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean onCreate() {
        // Nothing to prepare here; every query reads its data when it runs.
        return true;
    }

    /**
     * Built directly rather than by the system, so attachInfo is called here with no ProviderInfo,
     * and attachInfo also runs onCreate. The application context is used so the provider does not
     * keep a shorter-lived context such as an Activity alive. A null context throws
     * IllegalArgumentException.
     */
    public InfoProvider(Context context) {
        super();
        if (context == null) {
            throw new IllegalArgumentException(StringTable.get(0x4a3f));
        }
        else {
            this.attachInfo(context.getApplicationContext(), null);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final String getType(Uri aUri) {
        // Unknown URIs give a null type.
        String type = null;

        // Choose the table
        switch (uriMatcher.match(aUri)) {
            case APPS:
                type = InfoProviderContract.AppInfo.InstalledApps.CONTENT_TYPE;
                break;
            case RUNNING_APPS:
                type = InfoProviderContract.AppInfo.RunningApps.CONTENT_TYPE;
                break;
            case ACCOUNTS:
                type = InfoProviderContract.DeviceInfo.Accounts.CONTENT_TYPE;
                break;
            case BUILD:
                type = InfoProviderContract.DeviceInfo.Build.CONTENT_TYPE;
                break;
            case OS:
                type = InfoProviderContract.DeviceInfo.Os.CONTENT_TYPE;
                break;
            case TELEPHONY:
                type = InfoProviderContract.DeviceInfo.Telephony.CONTENT_TYPE;
                break;
            default:
                break;
        }
        return type;
    }

    /** {@inheritDoc} */
    @Override
    public final int update(Uri aUri,
                      ContentValues aContentValues,
                      String aSelection,
                      String[] aSelectionArgs) {
        // The provider is read-only: update and delete report 0 rows, and insert returns null.
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public final int delete(Uri aUri, String aSelection, String[] aSelectionArgs) {
        return 0;
    }

    /** {@inheritDoc} */
    @Override
    public final Uri insert(Uri aUri, ContentValues aContentValues) {
        return null;
    }

    /**
     * Queries this ContentProvider for the information behind the specified {@code uri}.
     *
     * @param uri
     *            The URI to query.
     * @param projection
     *            The list of columns to return for each row
     * @param selection
     *            A selection criteria to apply when filtering rows. If null then all rows are
     *            returned
     * @param selectionArgs
     *            You may include ?s in selection, which will be replaced by the values from
     *            {@code selectionArgs}, in order that they appear in the selection. The values will
     *            be bound as Strings
     * @param sortOrder
     *            How the rows in the cursor should be sorted.
     * @return A cursor for the table matching {@code uri}, or null if the URI is not known
     */
    @Override
    public final Cursor query(Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        Cursor cursor = null;

        // Get the context
        Context context = this.getContext();

        // Each code delegates to its own store, with the arguments passed through unchanged.
        switch(uriMatcher.match(uri)){
            case APPS:
                cursor = AppInfoStore.queryInstalled(context, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case RUNNING_APPS:
                cursor = AppInfoStore.queryRunning(context, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case ACCOUNTS:
                cursor = InfoDatabase.AccountsTable.queryAccounts(context, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case BUILD:
                cursor = InfoDatabase.BuildTable.queryBuildTable(context, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case OS:
                cursor = InfoDatabase.OsTable.queryOs(context, projection,
                        selection, selectionArgs, sortOrder);
                break;
            case TELEPHONY:
                cursor = InfoDatabase.TelephonyTable.queryTelephony(context, projection,
                        selection, selectionArgs, sortOrder);
                break;
            default:
                break;
        }

        // Null for a URI that no entry matches.
        return cursor;
    }

    /** Queries the given URI with a projection and no selection or sort order. */
    public final Cursor query(Uri aUri, String[] aProjection) {
        return query(aUri, aProjection, null, null, null);
    }

    /** Queries all columns of the given URI. */
    public final Cursor query(Uri aUri) {
        return query(aUri, null, null, null, null);
    }
}
