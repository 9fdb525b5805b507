/*
 * Caches per-file app details (label, versions, a file checksum, certificates, a content hash and
 * a value resolved from the package) in a SQLite database behind a lazily created singleton, with
 * an in-memory map of CacheManager.CacheEntry objects in front of it. Callers either query a
 * result table, which InfoTable rebuilds from the package manager or the running-process list on
 * every query, or look up one archive through CacheManager, which checks entries against a CRC32
 * checksum of the file. When cache-backed columns are requested, the rebuild calls back into
 * CacheManager for each package, so missing hash, certificate and package-resolved values are
 * computed and written back. Dirty in-memory entries reach the database through upsert, either one
 * at a time or all together via flushAll.
 */
package com.obdator.engine.info;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.obdator.engine.util.ConfigStore;
import com.obdator.engine.util.ProcessScanner;
import com.obdator.engine.util.ResourceLoader;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;

import hooks.android.StringTable;

import org.json.JSONArray;

import static com.obdator.engine.util.PathUtils.isEmpty;
import static com.obdator.engine.util.PathUtils.isNotEmpty;

/**
 * Central store for app information.
 * <p>
 *     The app information store provides a single table database for caching app information, together with an
 *     in-memory cache. The {@link CacheManager.CacheEntry} represents a snapshot of an entry from the store, as well
 *     as provides methods to change the status of the entry.
 * </p>
 */
public final class AppInfoStore {

    /** Singleton instance */
    private static AppInfoStore instance;
    /**
     * Monitor used only by getInstance; finalize clears the instance field without taking it.
     */
    private static final Object lock = new Object();

    /** DB Helper */
    private final DbHelper helper;

    /** Database */
    private SQLiteDatabase database;

    /**
     * Public entry for the running-process view: the result table is wiped and rebuilt before the
     * cursor is returned, so each call costs a full scan of processes and their packages. A null
     * columns array selects the extended column set from getAllColumns.
     */
    public static Cursor queryRunning(final Context context,
                                      final String[] columns,
                                      final String selection,
                                      final String[] selectionArgs,
                                      final String sortOrder) {
        return InfoTable.queryRunning(context, columns, selection, selectionArgs, sortOrder);
    }

    /**
     * Same as queryRunning, but the rebuild walks every installed application, and a null columns
     * array selects only the base column set.
     */
    public static Cursor queryInstalled(final Context context,
                                        final String[] columns,
                                        final String selection,
                                        final String[] selectionArgs,
                                        final String sortOrder) {
        return InfoTable.queryInstalled(context, columns, selection, selectionArgs, sortOrder);
    }

    /**
     * Delegates to PackageUtils; neither the in-memory cache nor the database is consulted.
     */
    public static boolean hasEntry(final Context context, final String sourcePath) {
        return PackageUtils.hasArchivePackageName(context, sourcePath);
    }

    /**
     * Certificates of the installed package take priority; the archive at sourcePath is read only
     * when the package name is empty or the installed lookup gives null. When both sources give
     * nothing the result is null, and callers pass that null on to Cert.convertCertsToJsonString
     * unchanged.
     */
    public static ArrayList<Cert> findCerts(final Context context, final String packageName, final String sourcePath) {
        ArrayList<Cert> certs = null;
        if (isNotEmpty(packageName)) {
            certs = CertReader.readInstalledCertificates(context, packageName);
        }
        if (certs == null && isNotEmpty(sourcePath)) {
            certs = CertReader.readCertificates(sourcePath);
        }
        return certs;
    }

    /**
     * Thin wrapper so InfoTable code resolves the per-package value through one place; both the
     * package name and the path are passed on.
     */
    public static String findValue(final Context context, final String packageName, final String sourcePath) {
        return PackageXmlResolver.resolveFromPackage(context, packageName, sourcePath);
    }

    /**
     * Closes the shared database and clears the static singleton when this instance is collected,
     * so a later getInstance builds a fresh store. Any failure, including a null database, is
     * swallowed so that super.finalize still runs.
     */
    @Override
    protected final void finalize() throws Throwable {
        try {
            database.close();
            database = null;
            instance = null;
        } catch (final Throwable ignored) {
            // ignored
        }

        super.finalize();
    }

    /**
     * Static helpers that own all SQL: creating tables, rebuilding the result table for a query,
     * reading, writing and deleting per-path cache rows, and loading the extended AppInfo for one
     * archive. Methods that touch the database reach it through AppInfoStore.getInstance, so the
     * store is opened lazily on first use.
     */
    static final class InfoTable extends BaseEntry {

        /** Columns */
        private static final String[] COLUMNS = new String[]{
                StringTable.a(6949),
                StringTable.a(6950),
                StringTable.a(6951),
                StringTable.a(6952),
                StringTable.a(6953),
                StringTable.a(6954),
                StringTable.a(6955),
                StringTable.a(6956),
                StringTable.a(6957),
                StringTable.a(6958),
                StringTable.a(6959),
                StringTable.a(6960),
                StringTable.a(6961),
                StringTable.a(6962),
                StringTable.a(6963),
                StringTable.a(6964),
                StringTable.a(6965)
        };

        /**
         * Called from DbHelper.onCreate and also, through onUpgrade, on a database that already
         * exists, so any change to these statements has to work in both situations.
         */
        private static void createTables(final SQLiteDatabase db) {
            db.execSQL(StringTable.a(7042));
            db.execSQL(StringTable.a(7043));
        }

        /**
         * Called only from onUpgrade, and before createTables, so these statements run against
         * whatever schema the previous version left behind.
         */
        private static void createIndexes(final SQLiteDatabase db) {
            db.execSQL(StringTable.a(7044));
            db.execSQL(StringTable.a(7045));
        }

        /**
         * A null columns array means the caller asked for every column, so any key counts as
         * requested; otherwise the match is exact and case-sensitive through String.equals.
         */
        private static boolean contains(final String[] columns, final String key) {
            if (columns == null) {
                return true;
            }
            for (String column : columns) {
                if (key.equals(column)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * True as soon as one key is requested; with a null columns array the first key already
         * matches, and an empty keys array gives false.
         */
        private static boolean containsAny(final String[] columns, final String[] keys) {
            for (String key : keys) {
                if (contains(columns, key)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the shared static array itself, so callers receive the same instance and must
         * not modify it.
         */
        private static String[] getColumns() {
            return COLUMNS;
        }

        /**
         * Base columns plus six more, used by queryRunning when no columns are given; a new list
         * is built on each call, so the returned array belongs to the caller.
         */
        private static String[] getAllColumns() {
            List<String> cols = new ArrayList<>(Arrays.asList(COLUMNS));
            cols.add(StringTable.a(7036));
            cols.add(StringTable.a(7037));
            cols.add(StringTable.a(7038));
            cols.add(StringTable.a(7039));
            cols.add(StringTable.a(7040));
            cols.add(StringTable.a(7041));
            return cols.toArray(new String[0]);
        }

        private static boolean isRunning(final AppInfoStore.InfoTable.Source src) {
            return src == Source.RUNNING;
        }

        /**
         * Returns the JSON text of the array grouped under this uid, or null when no map was built
         * because the uid-package column was not requested, or when the uid has no group.
         */
        private static String toJsonString(final HashMap<Integer, JSONArray> uids, final int key) {
            if (uids != null) {
                final JSONArray values = uids.get(key);
                if (values != null) {
                    return values.toString();
                }
            }
            return null;
        }

        /**
         * Brings the per-path cache row for one package up to date, but only when at least one
         * column that depends on it was requested; otherwise it returns without computing any
         * checksum. The costly values (file hash, package-resolved value, certificates) are
         * computed only when their column is requested and the cache entry reports them as
         * missing. With no cache entry and a null or empty path, neither branch runs.
         */
        private static void insertPackageRow(final Context context,
                                             final String path,
                                             final String packageName,
                                             final String[] columns) {
            if (containsAny(columns, new String[]{
                    StringTable.a(6974),
                    StringTable.a(6975),
                    StringTable.a(6976),
                    StringTable.a(6977),
                    StringTable.a(6978),
                    StringTable.a(6979),
                    StringTable.a(6980),
                    StringTable.a(6981),
                    StringTable.a(6982),
                    StringTable.a(6983),
                    StringTable.a(6984)
            })) {
                // Runs the checksum-checked lookup, which gives null when the path is empty or
                // unreadable, when the file does not begin with the ZIP signature, or when no
                // package can be parsed from the archive.
                final AppInfoStore.CacheManager.CacheEntry entry = CacheManager.get(context, path);
                // Written in place of a hash or package-resolved value that could not be computed,
                // so the column is stored as non-null text even then.
                final String fallback = StringTable.a(6985);
                final String columnPathFromManifest = StringTable.a(6986);
                if (entry != null) {
                    // Ensure the entry has a label
                    entry.getCheckedLabel(path);
                    final String packageRef = entry.getPackageName();
                    final ContentValues values = new ContentValues();

                    // Update hash if required
                    final String columnHash = StringTable.a(6987);
                    if (contains(columns, columnHash)) {
                        // Clearing the flag also marks the entry dirty, which is what makes the
                        // upsert below run; a hash that fails still clears the flag because the
                        // fallback text is stored instead.
                        if (entry.needsHash()) {
                            final String currentHash = ResourceLoader.hashFileLower(path);
                            values.put(columnHash, currentHash != null ? currentHash : fallback);
                            entry.clearNeedsHash();
                        }
                    }

                    // Update xml file if required
                    if (contains(columns, columnPathFromManifest)) {
                        if (entry.needsXml()) {
                            // Uses the entry's package name, taken from the cache row or the
                            // archive, not the packageName argument of this method.
                            final String value = findValue(context, packageRef, path);
                            values.put(columnPathFromManifest, value != null ? value : fallback);
                            entry.clearNeedsXml();
                        }
                    }

                    // Update certificates if required
                    final String columnCerts = StringTable.a(6988);
                    if (contains(columns, columnCerts)) {
                        if (entry.needsCert()) {
                            final List<Cert> currentCert = findCerts(context, packageRef, path);
                            values.put(columnCerts, Cert.convertCertsToJsonString(currentCert));
                            entry.clearNeedsCert();
                        }
                    }

                    // Save the entry if it changed
                    if (entry.isDirty()) {
                        // values holds only the columns computed above; upsert adds the entry's
                        // own fields, updates or inserts by path and then clears dirty. An entry
                        // that is dirty only because getCheckedLabel just filled its label is also
                        // saved here.
                        upsert(context, entry, path, values);
                        log(StringTable.a(6989) + values);
                    }

                } else if (isNotEmpty(path)) {

                    // No cache entry exists, so a minimal row with the path, the caller's package
                    // name and, if requested, the package-resolved value is written directly,
                    // bypassing CacheManager.
                    final ContentValues values = new ContentValues();
                    values.put(StringTable.a(6990), path);
                    values.put(StringTable.a(6991), packageName);
                    // Update xml file if required
                    if (contains(columns, columnPathFromManifest)) {
                        final String value = findValue(context, packageName, path);
                        values.put(columnPathFromManifest, value != null ? value : fallback);
                    }

                    final SQLiteDatabase db = getInstance(context).database;
                    final String table = StringTable.a(6992);
                    // replace returns -1 on failure; the plain insert is a second attempt with the
                    // same values.
                    if (db.replace(table, null, values) < 0) {
                        db.insert(table, null, values);
                    }
                }
            }
        }

        /**
         * Builds the per-package part of a result row into a ContentValues that the callers reuse
         * across packages. Every key this method can write is removed first, so a value that
         * cannot be computed for this package is left out rather than inherited: if the label
         * lookup throws for the second package, the first package's label is not carried into its
         * row. The path is always written, the other columns only when requested.
         */
        private static void fillValues(final Context context,
                                       final String path,
                                       final String packageName,
                                       final String[] columns,
                                       final ContentValues values) {

            // Clear values left over from a previous row
            final String columnPath = StringTable.a(6993);
            values.remove(columnPath);
            final String columnLabel = StringTable.a(6994);
            values.remove(columnLabel);
            final String columnInstaller = StringTable.a(6995);
            values.remove(columnInstaller);
            final String columnIsSystemApp = StringTable.a(6996);
            values.remove(columnIsSystemApp);
            final String columnVersionCode = StringTable.a(6997);
            values.remove(columnVersionCode);
            final String columnVersionName = StringTable.a(6998);
            values.remove(columnVersionName);
            values.remove(columnVersionCode);
            final String columnSize = StringTable.a(6999);
            values.remove(columnSize);
            final String columnInstallTime = StringTable.a(7000);
            values.remove(columnInstallTime);
            final String columnModTime = StringTable.a(7001);
            values.remove(columnModTime);

            final PackageManager pm = context.getPackageManager();

            // Calculate some values from the package manager
            String versionName;
            int versionCode;

            // Package Information
            PackageInfo packageInfo = null;
            // A package the package manager does not know gets the fallback version name and
            // version code 0, and packageInfo then stays null, which the reflective reads below
            // rely on failing.
            try {
                packageInfo = pm.getPackageInfo(packageName, 0);
                versionName = packageInfo.versionName;
                versionCode = packageInfo.versionCode;
            } catch (final PackageManager.NameNotFoundException e) {
                versionName = StringTable.a(7002);
                versionCode = 0;
                e.printStackTrace();
            }

            // Written unconditionally, unlike every other column in this method.
            values.put(columnPath, path);

            // Application label
            if (contains(columns, columnLabel)) {
                // Any failure leaves the label column absent from this row instead of storing a
                // null.
                try {
                    final ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
                    values.put(columnLabel, pm.getApplicationLabel(ai).toString());
                } catch (final Exception ignored) {
                    // This can be ignored
                }
            }

            // Installer of package
            if (contains(columns, columnInstaller)) {
                values.put(columnInstaller, pm.getInstallerPackageName(packageName));
            }

            // System App or not
            if (contains(columns, columnIsSystemApp)) {
                values.put(columnIsSystemApp, PackageUtils.isSystemApp(context, packageName));
            }

            // Available version code
            if (contains(columns, columnVersionCode)) {
                values.put(columnVersionCode, versionCode);
            }

            // Version name (this is a string)
            if (contains(columns, columnVersionName)) {
                values.put(columnVersionName, versionName);
            }

            // Size of source file
            long fileModTime = 0, fileSize = 0;
            // For a missing file, File reports 0 for both values on its own; only a
            // SecurityException is caught here.
            try {
                final File file = new File(path);
                fileModTime = file.lastModified();
                fileSize = file.length();
            } catch (final SecurityException ignored) {
            }

            // Starts at the file's time and is replaced by a PackageInfo field read reflectively;
            // with a null packageInfo, Field.getLong on an instance field throws and the catch
            // keeps the file time.
            long appModTime = fileModTime;
            try {
                // getField throws NoSuchFieldException when PackageInfo has no public field of
                // that name, which is caught and leaves the default in place.
                final Field field = PackageInfo.class.getField(StringTable.a(7003));
                //noinspection ConstantConditions
                appModTime = field.getLong(packageInfo);
            } catch (final Exception ignored) {
            }
            // Falls back to appModTime, so when neither field can be read, both times equal the
            // file's modification time.
            long appInstallTime;
            try {
                final Field field = PackageInfo.class.getField(StringTable.a(7004));
                //noinspection ConstantConditions
                appInstallTime = field.getLong(packageInfo);
            } catch (final Exception ignored) {
                appInstallTime = appModTime;
            }

            // Keeps the reported modification time from being earlier than the install time.
            // Example: a modification value of 1000 and an install value of 1500 give 1500 in both
            // columns.
            if (appModTime < appInstallTime) {
                appModTime = appInstallTime;
            }

            if (contains(columns, columnInstallTime)) {
                values.put(columnInstallTime, appInstallTime);
            }

            if (contains(columns, columnModTime)) {
                values.put(columnModTime, appModTime);
            }

            if (contains(columns, columnSize)) {
                values.put(columnSize, fileSize);
            }
        }

        /**
         * Empties the result table and refills it inside one transaction for the chosen source.
         * For RUNNING, each process contributes one row per package name it reports, so a process
         * with packages a and b yields two rows with the same pid, uid and process values, and a
         * process with no package names yields none. For INSTALLED, each installed application
         * yields one row. Before each row is inserted, insertPackageRow refreshes the cache row
         * for that package.
         */
        private static void refreshTable(final Context context,
                                         final AppInfoStore.InfoTable.Source source,
                                         final String[] columns) {

            final String columnAssociatedPackages = StringTable.a(6967);
            final String columnUid = StringTable.a(6968);
            final String columnPid = StringTable.a(6969);
            final String columnPath = StringTable.a(6970);
            final String columnProcess = StringTable.a(6971);

            final SQLiteDatabase db = getInstance(context).database;
            final String table = StringTable.a(6972);
            // The delete runs before beginTransaction, so it is not rolled back together with the
            // inserts if the refill fails.
            db.delete(table, null, null);

            // Content value depot
            final ContentValues values = new ContentValues();

            // Insert information into the database
            if (isRunning(source)) {
                final String columnUidPackages = StringTable.a(6973);
                // Built once per refresh and only when the uid-package column is requested;
                // otherwise it is null and toJsonString stores null for every row.
                final HashMap<Integer, JSONArray> uids =
                        (contains(columns, columnUidPackages) ? ConfigStore.groupByUid() : null);

                db.beginTransaction();
                try {
                    // Insert row for each running process
                    for (final ProcessScanner.ProcessInfo pi : ProcessScanner.listProcesses(context)) {

                        // Reset for next use
                        values.clear();

                        if (contains(columns, columnPid)) {
                            values.put(columnPid, pi.getPid());
                        }
                        if (contains(columns, columnUid)) {
                            values.put(columnUid, pi.getUid());
                        }
                        if (contains(columns, columnProcess)) {
                            values.put(columnProcess, pi.getProcessName());
                        }
                        if (contains(columns, columnPath)) {
                            values.put(columnPath, ConfigStore.getUidStatsJson(pi.getPid()));
                        }
                        if (contains(columns, columnUidPackages)) {
                            values.put(columnUidPackages, toJsonString(uids, pi.getUid()));
                        }
                        if (contains(columns, columnAssociatedPackages)) {
                            final JSONArray packageNames = new JSONArray();
                            for (final String packageName : pi.getPackageNames()) {
                                packageNames.put(packageName);
                            }
                            values.put(columnAssociatedPackages, packageNames.toString());
                        }
                        // values is cleared once per process, not per package, so the process
                        // columns set above are not cleared between this process's package rows.
                        for (final String packageName : pi.getPackageNames()) {
                            // The source path is looked up through PackageUtils for each package
                            // name of the process.
                            final String sourceDir = PackageUtils.getSourceDir(context, packageName);

                            // Update a single row of information
                            insertPackageRow(context, sourceDir, packageName, columns);

                            // Fill values with settings
                            fillValues(context, sourceDir, packageName, columns, values);
                            db.insert(table, null, values);
                        }
                    }

                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } else {
                db.beginTransaction();
                try {
                    // Get list of packages installed on device
                    final List<ApplicationInfo> infos = context.getPackageManager().getInstalledApplications(0);

                    // Insert row for each package
                    for (final ApplicationInfo info : infos) {

                        // Update a single row of information
                        insertPackageRow(context, info.sourceDir, info.packageName, columns);

                        // Fill values with settings
                        fillValues(context, info.sourceDir, info.packageName, columns, values);
                        // values is not cleared in this branch; fillValues removes each key it
                        // writes before writing, so rows do not inherit computed values from the
                        // previous application.
                        db.insert(table, null, values);
                    }

                    db.setTransactionSuccessful();
                } finally {

                    db.endTransaction();
                }
            }

        }

        /**
         * Each query first triggers a full rebuild, so the cursor reflects the state at call time.
         * The same columns array decides which values the rebuild computes and serves as the
         * projection of the query.
         */
        private static Cursor queryTable(final Context context,
                                         final AppInfoStore.InfoTable.Source source,
                                         final String[] columns,
                                         final String where,
                                         final String[] selectionArgs,
                                         final String sortOrder) {

            // Refresh the list first
            refreshTable(context, source, columns);

            return getInstance(context).database.query(StringTable.a(6966), columns, where, selectionArgs,
                                                       null, null, sortOrder);
        }

        private static Cursor queryInstalled(final Context context,
                                             final String[] fields,
                                             final String where,
                                             final String[] selectionArgs,
                                             final String sortOrder) {
            // The installed view falls back to the base columns only.
            final String[] cols = fields == null ? getColumns() : fields;
            return queryTable(context, Source.INSTALLED, cols, where, selectionArgs, sortOrder);
        }

        private static Cursor queryRunning(final Context context,
                                           final String[] fields,
                                           final String where,
                                           final String[] selectionArgs,
                                           final String sortOrder) {
            // The running view falls back to getAllColumns, the base columns plus six more.
            final String[] cols = fields == null ? getAllColumns() : fields;
            return queryTable(context, Source.RUNNING, cols, where, selectionArgs, sortOrder);
        }

        /**
         * Reads at most one cache row for the given path and hands its fields to the listener; a
         * false return deletes that row, which is how CacheManager.refresh drops rows whose stored
         * checksum no longer matches. Nothing happens for a null listener or when no row is found.
         */
        private static void visitEntries(final Context context, final String sourcePath, final EntryListener listener) {
            if (listener != null) {
                // The cursor is read by position below, so the order of this array fixes which
                // value each index means; reordering it without changing the getters breaks the
                // mapping.
                final String[] columns = new String[]{
                        StringTable.a(7023),
                        StringTable.a(7024),
                        StringTable.a(7025),
                        StringTable.a(7026),
                        StringTable.a(7027),
                        StringTable.a(7028),
                        StringTable.a(7029),
                        StringTable.a(7030),
                        StringTable.a(7031),
                        StringTable.a(7032),
                        StringTable.a(7033)
                };

                final SQLiteDatabase db = getInstance(context).database;
                final Cursor cursor = db.query(
                        StringTable.a(7034),
                        columns,
                        StringTable.a(7035),
                        new String[]{sourcePath},
                        null,
                        null,
                        null);

                if (cursor != null) {
                    // Defaults used when the cursor has no row; path then stays null and the
                    // listener is not called.
                    long modTime = 0;
                    String label = null;
                    String path = null;
                    String packageName = null;
                    String versionName = null;
                    int versionCode = 0;
                    int installLocation = 0;
                    boolean hackedCert = false;
                    boolean needsHash = false;
                    boolean needsXml = false;
                    boolean needsCert = false;
                    try {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(0);
                            modTime = cursor.getLong(1);
                            label = cursor.getString(2);
                            versionCode = cursor.getInt(3);
                            installLocation = cursor.getInt(4);
                            hackedCert = cursor.getInt(5) != 0;
                            versionName = cursor.getString(6);
                            // A NULL stored value means the value was never computed, so the
                            // matching needs flag is set; any stored text counts as present.
                            needsHash = cursor.getString(7) == null;
                            needsCert = cursor.getString(8) == null;
                            needsXml = cursor.getString(9) == null;
                            packageName = cursor.getString(10);
                        }
                    } finally {
                        cursor.close();
                    }

                    // An empty path means no row was found or the stored path was empty, and then
                    // nothing is reported or deleted.
                    if (isNotEmpty(path)) {
                        boolean continuing = listener.onEntry(
                                path,
                                packageName,
                                modTime,
                                label,
                                versionCode,
                                installLocation,
                                hackedCert,
                                versionName,
                                needsHash,
                                needsCert,
                                needsXml
                        );

                        if (!continuing) {
                            // Deletes by the requested path, not by the path read from the row.
                            deleteEntry(context, sourcePath);
                        }
                    }
                }
            }
        }

        /**
         * The path is bound as an argument instead of being concatenated into the SQL.
         */
        private static void deleteEntry(final Context context, final String path) {
            final SQLiteDatabase db = getInstance(context).database;
            db.execSQL(StringTable.a(7022), new Object[]{path});
        }

        /**
         * Writes the entry's fields plus whatever extra columns the caller already put in values,
         * keyed by path: an update first, and an insert only when no row matched. Returns true
         * only when the insert branch ran. It adds eight keys to the caller's values and clears
         * the entry's dirty flag after the write without checking insert's return value. A null
         * entry changes nothing and returns false.
         */
        private static boolean upsert(final Context context,
                                      final AppInfoStore.CacheManager.CacheEntry entry,
                                      final String path,
                                      final ContentValues values) {

            boolean inserted = false;
            if (entry != null) {
                values.put(StringTable.a(7005), path);
                values.put(StringTable.a(7006), entry.getLastModified());
                values.put(StringTable.a(7007), entry.getPackageName());
                values.put(StringTable.a(7008), entry.getLabel());
                values.put(StringTable.a(7009), entry.getVersionCode());
                values.put(StringTable.a(7010), entry.getSourceType());
                // ContentValues stores the boolean as 1 or 0, which is why visitEntries reads its
                // flag column with getInt and a comparison against 0.
                values.put(StringTable.a(7011), entry.isCertified());
                values.put(StringTable.a(7012), entry.getVersionName());

                final SQLiteDatabase db = getInstance(context).database;
                final String where = StringTable.a(7013);
                final String table = StringTable.a(7014);

                final int rowsUpdated = db.update(
                        table,
                        values,
                        where,
                        new String[]{path});

                if (rowsUpdated > 0) {
                    log(StringTable.a(7015) + path);
                } else {
                    log(StringTable.a(7016) + path);
                    db.insert(table, null, values);
                    inserted = true;
                }

                entry.setDirty(false);
            }
            return inserted;
        }

        /**
         * Persists every dirty entry in the map inside one transaction, clearing one shared
         * ContentValues before each entry so only that entry's fields are written. A newly
         * inserted entry gets all three needs flags set again, because values was just cleared and
         * the new row carries no hash, certificate or package-resolved value. Iteration over a
         * ConcurrentHashMap is weakly consistent, so an entry added during the flush may wait for
         * the next one.
         */
        private static void flushEntries(final Context context,
                                         final ConcurrentHashMap<String, AppInfoStore.CacheManager.CacheEntry> keys) {
            if (keys == null) {
                return;
            }

            final SQLiteDatabase db = getInstance(context).database;
            db.beginTransaction();
            try {
                final ContentValues values = new ContentValues();
                for (final Map.Entry<String, CacheManager.CacheEntry> entry : keys.entrySet()) {
                    final AppInfoStore.CacheManager.CacheEntry info = entry.getValue();
                    if (info != null && info.isDirty()) {
                        values.clear();
                        final boolean inserted = upsert(context, info, entry.getKey(), values);
                        if (inserted) {
                            info.resetFlags(true);
                        }
                    }
                }

                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        /**
         * Builds the extended AppInfo for one archive. The three stored values are taken from the
         * cache row when present and computed otherwise, the installer and label come live from
         * the package manager, and newly computed values are written back together with the
         * entry's fields. A null entry is accepted, but then nothing is persisted and the
         * package-manager lookups run with a null package name.
         */
        private static AppInfo loadInfo(final Context context,
                                        final AppInfoStore.CacheManager.CacheEntry entry,
                                        final String sourcePath) {
            String afterInstallerPackage = null;
            String afterSourcePath = null;
            String afterStoreCert = null;

            final String columnHash = StringTable.a(7017);
            final String columnPathFromManifest = StringTable.a(7018);
            final String columnCerts = StringTable.a(7019);
            final String[] columns = new String[]{
                    columnHash,
                    columnPathFromManifest,
                    columnCerts
            };

            final SQLiteDatabase db = getInstance(context).database;
            final Cursor cursor = db.query(
                    StringTable.a(7020),
                    columns,
                    StringTable.a(7021),
                    new String[]{sourcePath},
                    null,
                    null,
                    null);

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // Index order follows the columns array: hash, package-resolved value,
                        // certificates; afterInstallerPackage therefore receives the hash column.
                        afterInstallerPackage = cursor.getString(0);
                        afterSourcePath = cursor.getString(1);
                        afterStoreCert = cursor.getString(2);
                    }
                } finally {
                    cursor.close();
                }
            }

            final AppInfo flavored = new AppInfo();

            // Look name up via package manager
            final String ownerPackageName = (entry == null) ? null : entry.getPackageName();
            // The installer is assigned before the application lookup, so when that lookup throws,
            // installer keeps its value while label is reset to null.
            try {
                final PackageManager pm = context.getPackageManager();
                flavored.installer = pm.getInstallerPackageName(ownerPackageName);
                final ApplicationInfo ai = pm.getApplicationInfo(ownerPackageName, 0);
                flavored.label = pm.getApplicationLabel(ai).toString();
            } catch (final Exception ignored) {
                flavored.label = null;
            }

            // From the database
            boolean apply = false;
            // Hash
            if (afterInstallerPackage == null) {
                // apply records whether anything new was computed; a hash that still comes back
                // null does not cause a write.
                afterInstallerPackage = ResourceLoader.hashFileLower(sourcePath);
                apply = afterInstallerPackage != null;
            }
            flavored.hash = afterInstallerPackage;

            // XML file
            if (afterSourcePath == null) {
                afterSourcePath = findValue(context, ownerPackageName, sourcePath);
                apply = apply || afterSourcePath != null;
            }
            flavored.manifestPath = afterSourcePath;

            // Certificate extended information
            List<Cert> flavorCertsList;
            if (afterStoreCert == null) {
                flavorCertsList = findCerts(context, ownerPackageName, sourcePath);
                // A null or empty certificate list does not set apply, although afterStoreCert
                // still becomes whatever the converter returns for it.
                apply = apply || (flavorCertsList != null && flavorCertsList.size() > 0);
                afterStoreCert = Cert.convertCertsToJsonString(flavorCertsList);
            } else {
                // Certificates are decoded from the stored JSON, so a cache hit needs no access to
                // the archive or the package.
                flavorCertsList = Cert.convertJsonStringToCerts(afterStoreCert);
            }

            // Builds two arrays in list order, the base64 certificate and its lowercase checksum,
            // so index i of both describes the same certificate. With no certificates both fields
            // are null, not empty arrays.
            if (flavorCertsList != null && flavorCertsList.size() > 0) {
                final int length = flavorCertsList.size();
                final String[] flavorCerts = new String[length];
                for (int i = 0; i < length; i++) {
                    final Cert cert = flavorCertsList.get(i);
                    flavorCerts[i] = cert.getCertAsBase64();
                }

                flavored.certificates = flavorCerts;

                final String[] flavorChecksums = toChecksums(flavorCertsList);
                flavored.certChecksums = flavorChecksums;

            } else {
                flavored.certificates = null;
                flavored.certChecksums = null;
            }


            // Store updated extended information
            if (entry != null && apply) {

                // Only the three extended columns go in here; upsert adds the entry's own fields
                // before writing.
                final ContentValues values = new ContentValues();
                values.put(columnCerts, afterStoreCert);
                values.put(columnHash, afterInstallerPackage);
                values.put(columnPathFromManifest, afterSourcePath);

                upsert(context, entry, sourcePath, values);

                // All updates flushed
                entry.resetFlags(false);
            }

            return flavored;
        }

        /**
         * Lowercases each checksum; a null or empty list gives null rather than an empty array.
         */
        private static String[] toChecksums(final List<Cert> flavorCertsList) {
            if (flavorCertsList != null && flavorCertsList.size() > 0) {
                final int length = flavorCertsList.size();
                final String[] checksums = new String[length];
                for (int i = 0; i < length; i++) {
                    checksums[i] = flavorCertsList.get(i).getCertChecksum().toLowerCase();
                }
                return checksums;
            }
            return null;
        }

        /**
         * Selects the branch refreshTable takes; isRunning is the only test made on it.
         */
        enum Source {
            RUNNING, INSTALLED
        }

        /**
         * Receives one cache row from visitEntries in the order of its cursor indices; returning
         * false makes visitEntries delete the row for the requested path.
         */
        interface EntryListener {
            boolean onEntry(
                    String sourcePath,
                    String packageName,
                    long lastModified,
                    String label,
                    int versionCode,
                    int installLocation,
                    boolean hackedCert,
                    String versionName,
                    boolean needsHash,
                    boolean needsCert,
                    boolean needsXml
            );
        }

    }

    public static abstract class BaseEntry {
    }

    /**
     * In-memory layer keyed by source path, held in a lazily created singleton. A lookup keeps an
     * entry only while the file's current checksum equals the one stored with it; stale entries
     * are dropped from both the map and the database, and missing ones are loaded from the
     * database or rebuilt from the archive. New or changed entries live only in memory until
     * flushAll or an upsert from InfoTable writes them.
     */
    public static final class CacheManager {


        /** Instance */
        private static AppInfoStore.CacheManager instance;

        /** Cached entries */
        private final ConcurrentHashMap<String, AppInfoStore.CacheManager.CacheEntry> entries =
                new ConcurrentHashMap<String, AppInfoStore.CacheManager.CacheEntry>();

        /** Application context */
        private Context appContext;

        /**
         * The application context is stored instead of the caller's, so the long-lived singleton
         * holds no reference to a shorter-lived context such as an activity.
         */
        private CacheManager(final Context context) {
            appContext = context.getApplicationContext();
        }

        /**
         * Created on the first call without synchronization; the context argument of later calls
         * is ignored.
         */
        private static AppInfoStore.CacheManager getInstance(final Context context) {
            if (instance == null) {
                instance = new AppInfoStore.CacheManager(context);
            }

            return instance;
        }

        /**
         * True only when the map held an entry for the path; deleting the database row is left to
         * the caller.
         */
        private boolean evict(final String sourcePath) {
            boolean evicted = true;
            final AppInfoStore.CacheManager.CacheEntry previous = entries.remove(sourcePath);

            if (previous == null) {
                evicted = false;
            }

            return evicted;
        }

        private void put(final String sourcePath, final AppInfoStore.CacheManager.CacheEntry info) {
            entries.put(sourcePath, info);
        }

        /**
         * Loads the database row for the path into the map, but only when its stored checksum
         * equals modTimestamp; a mismatch, or a package name that cannot be resolved, makes the
         * listener return false and the row is deleted. Example: a stored 1234 with a current 1234
         * puts an entry in the map, while a stored 1234 with a current 5678 deletes the row and
         * leaves the map untouched.
         */
        private void refresh(final String sourcePath, final long modTimestamp) {
            InfoTable.visitEntries(appContext, sourcePath, new InfoTable.EntryListener() {
                @Override
                public boolean onEntry(final String sourcePath,
                                       final String packageName,
                                       final long lastModified,
                                       final String label,
                                       final int versionCode,
                                       final int sourceType,
                                       final boolean certified,
                                       final String versionName,
                                       final boolean updateHash,
                                       final boolean updateCert,
                                       final boolean updateXml) {


                    boolean isValid = false;
                    if (lastModified == modTimestamp) {

                        // Fall back to the archive's package name
                        final String resolvedPackageName = isEmpty(packageName)
                                ? PackageUtils.getArchivePackageName(appContext, sourcePath) : packageName;
                        if (resolvedPackageName != null) {

                            final AppInfoStore.CacheManager.CacheEntry info = new AppInfoStore.CacheManager.CacheEntry();

                            info.lastModified = lastModified;
                            info.label = label;
                            info.versionCode = versionCode;
                            info.sourceType = sourceType;
                            info.certified = certified;
                            info.versionName = versionName;
                            info.needsHash = updateHash;
                            info.needsCert = updateCert;
                            info.needsXml = updateXml;
                            // The loaded entry keeps dirty false from the constructor, so the next
                            // flush skips it unless something changes it first.
                            info.packageName = resolvedPackageName;

                            put(sourcePath, info);

                            log(StringTable.a(24617) + info);

                            isValid = true;
                        }
                    }
                    return isValid;
                }
            });
        }

        /**
         * Produces the value stored as lastModified: a CRC32 over a fixed prefix joined with the
         * file's modification time, followed by up to MAX_SAMPLE_SIZE bytes from the start of the
         * file. A value is computed only when the file is longer than two bytes and begins with
         * 0x50 0x4B, the ZIP local-header signature; any other file, a stream that cannot be
         * opened or an I/O error leaves 0, which lookup treats as unusable. Because the
         * modification time goes into the CRC, touching the file changes the result even when its
         * bytes do not change.
         */
        private long computeChecksum(final String sourcePath) {
            long checksum = 0;
            final InputStream stream = PackageUtils.openStream(sourcePath);

            if (stream != null) {
                try {
                    final File file = new File(sourcePath);

                    final long length = file.length();
                    final byte[] preamble = (StringTable.a(6912) + file.lastModified()).getBytes();

                    // A file can't be a zip file with a length of 2 or less
                    if (length > 2) {

                        final CRC32 crc32 = new CRC32();
                        crc32.update(preamble, 0, preamble.length);

                        // Read the first 100 bytes of the file
                        final int sampleSize = (int) (length > MAX_SAMPLE_SIZE ? MAX_SAMPLE_SIZE : length);
                        final byte[] b = new byte[sampleSize];
                        int totalRead = 0;
                        int bytesRead;
                        do {
                            // Loops because read may return fewer bytes than requested; -1 ends
                            // the loop early on a short stream.
                            bytesRead = stream.read(b);
                            if (bytesRead > 0) {
                                crc32.update(b, 0, bytesRead);
                                totalRead += bytesRead;
                            }
                        } while (bytesRead != -1 && totalRead < sampleSize);

                        // Process if it's a ZIP (i.e., JAR or APK) file
                        if (b[0] == 0x50 && b[1] == 0x4B) {
                            // Skip ahead and read up to sampleSize more bytes
                            if (length > sampleSize) {
                                stream.skip(length - sampleSize);
                                totalRead = 0;

                                do {
                                    bytesRead = stream.read(b);
                                    if (bytesRead > 0) {
                                        crc32.update(b, 0, bytesRead);
                                        totalRead += bytesRead;
                                    }
                                } while (bytesRead != -1 && totalRead < sampleSize);
                            }

                            checksum = crc32.getValue();
                        }
                    }

                } catch (final Exception ignored) {
                    // ignored
                } finally {
                    try {
                        stream.close();
                    } catch (final Exception ignored) {
                        // ignored
                    }
                }
            }
            return checksum;
        }

        /**
         * Returns a cache entry whose stored checksum matches the file right now, or null. The
         * checksum is computed first; a map hit with the same checksum is returned as it is, a map
         * hit with a different checksum is evicted and its database row deleted, and a map miss is
         * loaded through refresh. If that leaves nothing, the package manager parses the archive
         * and a new dirty entry with all needs flags set is put in the map.
         */
        private CacheEntry lookup(final String sourcePath) {
            CacheEntry info = null;

            // No point checking for an invalid file, can't check them
            if (isNotEmpty(sourcePath) && (new File(sourcePath)).canRead()) {

                final long modificationTime = computeChecksum(sourcePath);

                if (modificationTime > 0) {
                    info = entries.get(sourcePath);

                    if (info == null) {
                        refresh(sourcePath, modificationTime);
                        info = entries.get(sourcePath);
                    } else {
                        // Any difference, including one caused only by a new modification time on
                        // the file, invalidates the entry.
                        if (modificationTime != info.getLastModified()) {
                            final boolean wasEvicted = evict(sourcePath);
                            if (wasEvicted) {
                                // Removing the row as well keeps neither layer holding values
                                // computed for the old file contents.
                                InfoTable.deleteEntry(appContext, sourcePath);
                            }

                            info = null;
                        }
                    }

                    // Check package manager manually
                    if (info == null) {
                        // Reached after a miss or a stale entry, so a changed file gets a fresh
                        // entry within the same call instead of a null result.
                        final PackageInfo pi = appContext.getPackageManager().getPackageArchiveInfo(sourcePath, 0);
                        if (pi != null) {
                            final String packageName = pi.packageName;
                            // modificationTime > 0 is already guaranteed by the enclosing check,
                            // so the package name alone decides here.
                            if (modificationTime > 0 && isNotEmpty(packageName)) {

                                info = new AppInfoStore.CacheManager.CacheEntry();
                                // Marked dirty so the next flush or upsert writes it; until then
                                // the database holds no row for this checksum.
                                info.dirty = true;
                                info.lastModified = modificationTime;
                                info.packageName = packageName;

                                put(sourcePath, info);
                            }
                        }
                    }
                }
            }

            return info;
        }

        private void flush() {
            InfoTable.flushEntries(appContext, entries);
        }

        /**
         * Delegates to loadInfo; with a null entry the AppInfo is still built but nothing is
         * stored.
         */
        public static AppInfo getInfo(final Context context, final AppInfoStore.CacheManager.CacheEntry entry, final String sourcePath) {
            return InfoTable.loadInfo(context, entry, sourcePath);
        }

        /**
         * Static entry for cached lookups; the context only matters on the first call, which
         * creates the singleton.
         */
        public static AppInfoStore.CacheManager.CacheEntry get(final Context context, final String sourcePath) {
            return getInstance(context).lookup(sourcePath);
        }

        /**
         * Writes all dirty entries in one transaction; the entries stay in the map afterwards.
         */
        public static void flushAll(final Context context) {
            final AppInfoStore.CacheManager store = getInstance(context);
            store.flush();
        }

        /**
         * Snapshot of one cached archive. The value setters set dirty only when the value actually
         * changes, the three needs flags mark values still missing from the database row, and
         * lastModified holds the CRC32 from computeChecksum rather than a file time.
         */
        public static final class CacheEntry {

            /** Package name */
            private String packageName;

            /** Label */
            private String label;

            /** Version code */
            private int versionCode;

            /** Version name */
            private String versionName;

            /** Source type */
            private int sourceType;

            /** Certified or not */
            private boolean certified;

            /** Checksum of the source file at the time of refresh */
            private long lastModified;

            /** Pending updates and changed state */
            private boolean needsHash, needsCert, needsXml, dirty;

            /**
             * resetFlags(true) makes a fresh entry ask for its hash, certificate and
             * package-resolved value; dirty starts false, so a caller that wants the entry saved
             * sets it, as lookup does.
             */
            private CacheEntry() {
                lastModified = 0;
                label = null;
                certified = false;
                packageName = null;
                versionCode = 0;
                versionName = null;
                sourceType = 0;
                resetFlags(true);
                dirty = false;
            }

            protected final long getLastModified() {
                return lastModified;
            }

            public final String getLabel() {
                return label;
            }

            public final boolean isCertified() {
                return certified;
            }

            public final String getPackageName() {
                return packageName;
            }

            public final int getVersionCode() {
                return versionCode;
            }

            protected final String getVersionName() {
                return versionName;
            }

            public final int getSourceType() {
                return sourceType;
            }

            protected final boolean isDirty() {
                return dirty;
            }

            /**
             * A missing label is replaced with the lowercase file hash, which marks the entry
             * dirty; an existing label is returned unchanged.
             */
            public final String getCheckedLabel(final String sourcePath) {

                if (label == null) {
                    setLabel(ResourceLoader.hashFileUpper(sourcePath).toLowerCase());
                }

                return label;
            }

            /**
             * The comparison ignores case, so a label that differs only in case does not mark the
             * entry dirty, though the new text is still stored; setting null over a null label
             * changes nothing.
             */
            private void setLabel(final String label) {
                if (this.label == null) {
                    if (label != null) {
                        dirty = true;
                    }
                } else if (!this.label.equalsIgnoreCase(label)) {
                    dirty = true;
                }
                this.label = label;
            }

            /**
             * Like the other value setters, marks the entry dirty only on a real change, so
             * repeating the current value causes no database write.
             */
            public final void setVersionCode(final int versionCode) {
                if (this.versionCode != versionCode) {
                    dirty = true;
                }
                this.versionCode = versionCode;
            }

            public final void setCertified(final boolean certified) {
                if (this.certified != certified) {
                    dirty = true;
                }
                this.certified = certified;
            }

            public final void setSourceType(final int sourceType) {
                if (this.sourceType != sourceType) {
                    dirty = true;
                }
                this.sourceType = sourceType;
            }

            /**
             * true marks all three values as missing and false as present; dirty is not touched.
             * The constructor and flushEntries pass true, loadInfo passes false after writing the
             * values.
             */
            protected final void resetFlags(final boolean resetState) {
                needsHash = resetState;
                needsCert = resetState;
                needsXml = resetState;
            }

            protected final boolean needsHash() {
                return needsHash;
            }

            protected final boolean needsCert() {
                return needsCert;
            }

            protected final boolean needsXml() {
                return needsXml;
            }

            /**
             * Clearing a need marks the entry dirty because the caller has just put the new value
             * into the ContentValues that upsert is to write.
             */
            protected final void clearNeedsHash() {
                this.needsHash = false;
                dirty = true;
            }

            protected final void clearNeedsXml() {
                this.needsXml = false;
                dirty = true;
            }

            protected final void clearNeedsCert() {
                this.needsCert = false;
                dirty = true;
            }

            /**
             * upsert calls this with false after each write.
             */
            protected final void setDirty(boolean dirty) {
                this.dirty = dirty;
            }

            @Override
            public final String toString() {
                return StringTable.a(25344) + packageName + StringTable.a(25345) + label;
            }

        }

    }

    /**
     * Opens the database under the name from the string table at DB_VERSION; onCreate builds the
     * tables, and an upgrade adds indexes and then reruns onCreate.
     */
    static class DbHelper extends SQLiteOpenHelper {

        public DbHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory, final int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            InfoTable.createTables(db);
        }

        /**
         * oldVersion is only logged, so each upgrade takes the same path regardless of how old the
         * schema is: index statements first, then the table statements on the existing database.
         */
        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            log(StringTable.a(6683) + oldVersion + StringTable.a(6684) + newVersion);
            InfoTable.createIndexes(db);

            // Poor man's upgrade
            onCreate(db);
        }

    }

    /**
     * Lazily creates the shared store under lock; the first caller's context goes to
     * SQLiteOpenHelper and later context arguments are ignored.
     */
    private static AppInfoStore getInstance(final Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AppInfoStore(context);
            }
            return instance;
        }
    }

    /**
     * The database is opened eagerly in the constructor, so the first getInstance call pays for
     * creating or upgrading the schema.
     */
    private AppInfoStore(final Context context) {
        super();

        helper = new DbHelper(context, StringTable.a(9807), null, DB_VERSION);
        openDatabase();
    }

    /**
     * If no writable database can be obtained, the read-only handle is kept, and later inserts and
     * updates run against it.
     */
    private void openDatabase() {
        try {
            database = helper.getWritableDatabase();
        } catch (final SQLiteException ex) {
            database = helper.getReadableDatabase();
        }
    }

    /**
     * Discards each message, so the log calls elsewhere still build their strings but have no
     * effect.
     */
    private static void log(String msg) {
    }

    /** Constants */
    private static final int MAX_SAMPLE_SIZE = 100;
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade on existing databases the next time
     * they are opened.
     */
    private static final int DB_VERSION = 15;

}
