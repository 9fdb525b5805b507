package com.obdator.engine.info;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Patterns;

import com.obdator.engine.util.ConfigStore;

import java.util.regex.Pattern;

import hooks.android.StringTable;

/**
 * Process-wide SQLite store behind the info provider. Each query method empties its table, inserts
 * a fresh snapshot, and then queries it, so a cursor reflects the moment of the call. Nothing
 * persists between queries.
 */
final class InfoDatabase {
    private static int schemaVersion;
    private final InfoDatabaseHelper dbHelper;
    private static InfoDatabase instance;
    private static final Object instanceLock = new Object();
    private SQLiteDatabase database;

    static {
        // Runs once when the class loads, before any StringTable.get call made by this class or
        // its nested classes.
        StringTable.initClass(InfoDatabase.class, 416);
    }

    /**
     * Created lazily under a lock so concurrent first callers share one instance and one open
     * database.
     */
    private static InfoDatabase getInstance(Context context) {
        synchronized (instanceLock) {
            if (InfoDatabase.instance == null) {
                InfoDatabase.instance = new InfoDatabase(context);
            }
            return InfoDatabase.instance;
        }

    }

    /**
     * The database is opened eagerly here, so the first query does not pay for the open.
     */
    private InfoDatabase(Context context) {
        dbHelper = new InfoDatabaseHelper(
                context, StringTable.get(10401), null, schemaVersion);
        openDatabase();
    }

    /**
     * Exceptions are swallowed because an exception thrown from a finalizer is ignored anyway.
     */
    @Override
    protected final void finalize() {
        try {
            database.close();
            database = null;
            InfoDatabase.instance = null;
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * If the writable open throws SQLiteException, a read-only handle is tried instead. An
     * exception from that second attempt propagates out of the constructor.
     */
    private void openDatabase() {
        try {
            database = dbHelper.getWritableDatabase();
        } catch (SQLiteException ex) {
            database = dbHelper.getReadableDatabase();
        }
    }

    /**
     * A null projection means every column was requested, matching the query convention where null
     * selects all columns. Matching is exact and case-sensitive. For example, {"a", "b"} with col
     * "c" gives false, and an empty array gives false for every column.
     */
    private static final boolean isColumnRequested(String[] projection, String col) {
        if (projection == null) {
            return true;
        }
        for (String s : projection) {
            if (col.equals(s)) {
                return true;
            }
        }
        return false;
    }


    static class InfoDatabaseHelper extends SQLiteOpenHelper {

        public InfoDatabaseHelper(
                Context context,
                String name,
                SQLiteDatabase.CursorFactory factory,
                int version) {
            super(context, name, factory, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            AccountsTable.createAccountsTable(db);
            BuildTable.createBuildTable(db);
            TelephonyTable.createTelephonyTable(db);
            OsTable.createOsTable(db);
        }

        /**
         * Upgrades drop and recreate all four tables without migrating data. Nothing is lost,
         * because every query refills its table from live sources.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            AccountsTable.dropAccountsTable(db);
            BuildTable.dropBuildTable(db);
            TelephonyTable.dropTelephonyTable(db);
            OsTable.dropOsTable(db);
            onCreate(db);
        }
    }

    static final class AccountsTable {

        private static final void createAccountsTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19813));
        }

        /**
         * Query the accounts table.
         */
        public static final Cursor queryAccounts(
                Context context,
                String[] projection,
                String selection,
                String[] selectionArgs,
                String sortOrder) {
            // The table is filled before querying so the cursor sees the current accounts rather
            // than an earlier snapshot.
            fillAccounts(context, projection);
            return getInstance(context).database.query(
                    StringTable.get(19808),
                    projection, selection, selectionArgs,
                    null, null, sortOrder);
        }

        /**
         * Writes one row per account. With no accounts the table is left empty and the query
         * returns zero rows.
         */
        private static final void fillAccounts(Context context, String[] projection) {
            SQLiteDatabase db = getInstance(context).database;
            String table = StringTable.get(19809);
            // All previous rows are removed first, so a removed account does not linger from an
            // earlier query.
            db.delete(table, null, null);
            ContentValues values = new ContentValues();
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            Account[] accounts = AccountManager.get(context).getAccounts();
            for (Account account : accounts) {
                // Values are cleared for each account, so columns from the previous account never
                // carry into the next row.
                values.clear();
                String col = StringTable.get(19810);
                if (isColumnRequested(projection, col)) {
                    values.put(col, account.name);
                }
                col = StringTable.get(19811);
                if (isColumnRequested(projection, col)) {
                    values.put(col, account.type);
                }
                col = StringTable.get(19812);
                if (isColumnRequested(projection, col)) {
                    // This column is set only when the account name matches
                    // Patterns.EMAIL_ADDRESS. Otherwise the row gets the column's default.
                    if (emailPattern.matcher(account.name).matches()) {
                        values.put(col, account.name);
                    }
                }
                db.insert(table, null, values);
            }
        }

        private static final void dropAccountsTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19814));
        }
    }

    static final class BuildTable {

        private static final void createBuildTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19799));
        }

        /**
         * Query the build table.
         */
        public static final Cursor queryBuildTable(
                Context context,
                String[] projection,
                String selection,
                String[] selectionArgs,
                String sortOrder) {
            SQLiteDatabase db = getInstance(context).database;
            fillBuildTable(db, projection);
            return db.query(
                    StringTable.get(19787),
                    projection, selection, selectionArgs,
                    null, null, sortOrder);
        }

        /**
         * Always writes exactly one row. Columns not named in the projection are omitted and take
         * their column default.
         */
        private static final void fillBuildTable(SQLiteDatabase db, String[] projection) {
            String table = StringTable.get(19788);
            db.delete(table, null, null);
            ContentValues values = new ContentValues();
            String col = StringTable.get(19789);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.BOARD);
            }
            col = StringTable.get(19790);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.BOOTLOADER);
            }
            col = StringTable.get(19791);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.BRAND);
            }
            col = StringTable.get(19792);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.DEVICE);
            }
            col = StringTable.get(19793);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.DISPLAY);
            }
            col = StringTable.get(19794);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.HARDWARE);
            }
            col = StringTable.get(19795);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.ID);
            }
            col = StringTable.get(19796);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.MANUFACTURER);
            }
            col = StringTable.get(19797);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.MODEL);
            }
            col = StringTable.get(19798);
            if (isColumnRequested(projection, col)) {
                values.put(col, Build.PRODUCT);
            }
            db.insert(table, null, values);
        }

        private static final void dropBuildTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19800));
        }
    }

    static final class TelephonyTable {

        private static final void createTelephonyTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19745));
        }

        private static final void dropTelephonyTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19746));
        }

        /**
         * Query the telephony table.
         */
        public static final Cursor queryTelephony(
                Context context,
                String[] projection,
                String selection,
                String[] selectionArgs,
                String sortOrder) {
            fillTelephony(context, projection);
            return getInstance(context).database.query(
                    StringTable.get(19699),
                    projection, selection, selectionArgs,
                    null, null, sortOrder);
        }

        private static final void fillTelephony(Context context, String[] projection) {
            SQLiteDatabase db = getInstance(context).database;
            String table = StringTable.get(19700);
            db.delete(table, null, null);
            // Always writes exactly one row. Only the columns named in the projection, or all of
            // them for a null projection, are computed.
            SystemInfoProvider sysInfo = SystemInfoProvider.getInstance();
            ContentValues values = new ContentValues();
            String col = StringTable.get(19701);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getPrivilegedState(context));
            }
            col = StringTable.get(19702);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getDeviceModel());
            }
            col = StringTable.get(19703);
            if (isColumnRequested(projection, col)) {
                // Locale.toString joins language and country with an underscore, for example
                // "en_US".
                values.put(col, context.getResources().getConfiguration().locale.toString());
            }
            col = StringTable.get(19704);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getSdkVersion());
            }
            col = StringTable.get(19705);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getOsVersion());
            }
            col = StringTable.get(19706);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getSystemProperty());
            }
            col = StringTable.get(19707);
            if (isColumnRequested(projection, col)) {
                values.put(col, Environment.getExternalStorageState());
            }
            col = StringTable.get(19708);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getRootInfo());
            }
            col = StringTable.get(19709);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getOsDetails());
            }
            col = StringTable.get(19710);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getWifiMacAddress(context));
            }
            col = StringTable.get(19711);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getIpAddresses());
            }
            col = StringTable.get(19712);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getWifiSsid(context));
            }
            col = StringTable.get(19713);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getWifiBssid(context));
            }
            col = StringTable.get(19714);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getWifiSecurity(context));
            }
            col = StringTable.get(19715);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getActiveNetworkJson(context));
            }
            col = StringTable.get(19716);
            if (isColumnRequested(projection, col)) {
                values.put(col, sysInfo.getLocationJson(context));
            }
            col = StringTable.get(19717);
            if (isColumnRequested(projection, col)) {
                values.put(col, ConfigStore.getNetStatsJson());
            }
            col = StringTable.get(19718);
            if (isColumnRequested(projection, col)) {
                // The counts are boxed so ContentValues stores them as integers rather than text.
                values.put(col, Integer.valueOf(sysInfo.getInstalledAppCount(context)));
            }
            col = StringTable.get(19719);
            if (isColumnRequested(projection, col)) {
                values.put(col, Integer.valueOf(sysInfo.getRunningProcessCount(context)));
            }
            col = StringTable.get(19720);
            // Both values come from a single getCounters call. The block runs when either of the
            // two names is requested, and it always stores both values.
            if (isColumnRequested(projection, col) || isColumnRequested(projection, StringTable.get(19721))) {
                SystemInfoProvider.Counters counters = sysInfo.getCounters();
                values.put(col, Integer.valueOf(counters.getSecondarySum()));
                values.put(StringTable.get(19722), counters.getPrimary());
            }
            // From here on, the name checked against the projection and the column the value is
            // stored under come from separate table entries.
            col = StringTable.get(19723);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19724), sysInfo.getInternalStorageAvailable());
            }
            col = StringTable.get(19725);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19726), sysInfo.getInternalStorageTotal());
            }
            col = StringTable.get(19727);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19728), sysInfo.getExternalStorageAvailable());
            }
            col = StringTable.get(19729);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19730), sysInfo.getExternalStorageTotal());
            }
            col = StringTable.get(19731);
            if (isColumnRequested(projection, col)) {
                // Flags are stored as 1 or 0, since ContentValues has no boolean column type in
                // SQLite.
                values.put(StringTable.get(19732), sysInfo.isWifiConnected(context) ? 1 : 0);
            }
            col = StringTable.get(19733);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19734), sysInfo.getWifiRssi(context));
            }
            col = StringTable.get(19735);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19736), sysInfo.hasHardwareKeyboard(context) ? 1 : 0);
            }
            col = StringTable.get(19737);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19738), sysInfo.hasTrackball(context) ? 1 : 0);
            }
            col = StringTable.get(19739);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19740), sysInfo.isEmulatorDevice() ? 1 : 0);
            }
            col = StringTable.get(19741);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19742), sysInfo.hasPrivilegedState(context) ? 1 : 0);
            }
            col = StringTable.get(19743);
            if (isColumnRequested(projection, col)) {
                values.put(StringTable.get(19744), sysInfo.isRootedDevice() ? 1 : 0);
            }
            db.insert(table, null, values);
        }
    }

    static final class OsTable {

        private static final void createOsTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19670));
        }

        private static final void dropOsTable(SQLiteDatabase db) {
            db.execSQL(StringTable.get(19671));
        }

        /**
         * Query the os table.
         */
        public static final Cursor queryOs(
                Context context,
                String[] projection,
                String selection,
                String[] selectionArgs,
                String sortOrder) {
            fillOs(context, projection);
            return getInstance(context).database.query(
                    StringTable.get(19656),
                    projection, selection, selectionArgs,
                    null, null, sortOrder);
        }

        private static final void fillOs(Context context, String[] projection) {
            SQLiteDatabase db = getInstance(context).database;
            String table = StringTable.get(19657);
            // Old rows are removed first, so the table never holds more than the one row inserted
            // below.
            db.delete(table, null, null);
            TelephonyInfo telInfo = TelephonyInfo.getInstance();
            ContentValues values = new ContentValues();
            String col = StringTable.get(19658);
            if (isColumnRequested(projection, col)) {
                // Telephony flags are stored as Integer 1 or 0, so readers receive "1" or "0" from
                // Cursor.getString.
                values.put(col, Integer.valueOf(telInfo.isEmulator(context) ? 1 : 0));
            }
            col = StringTable.get(19659);
            if (isColumnRequested(projection, col)) {
                values.put(col, Integer.valueOf(telInfo.isSimPresent(context) ? 1 : 0));
            }
            col = StringTable.get(19660);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getLine1Number(context));
            }
            col = StringTable.get(19661);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getCountryCode(context));
            }
            col = StringTable.get(19662);
            if (isColumnRequested(projection, col)) {
                values.put(col, Integer.valueOf(telInfo.isGsmPhone(context) ? 1 : 0));
            }
            col = StringTable.get(19663);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getPhoneTypeName(context));
            }
            col = StringTable.get(19664);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getSimSerial(context));
            }
            col = StringTable.get(19665);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getCallStateName(context));
            }
            col = StringTable.get(19666);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getDeviceId2(context));
            }
            col = StringTable.get(19667);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getSoftwareVersion(context));
            }
            col = StringTable.get(19668);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getNetworkOperatorName2(context));
            }
            col = StringTable.get(19669);
            if (isColumnRequested(projection, col)) {
                values.put(col, telInfo.getNetworkTypeName(context));
            }
            db.insert(table, null, values);
        }
    }
}
