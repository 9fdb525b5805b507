/*
 * Keeps queued Hit records in a SQLite database opened through DatabaseHelper, and also reads
 * property rows. insertRequest encodes a hit's parameters as a URL query and drops the hit if the
 * query exceeds 8192 characters. When the row count reaches the configured cap, it evicts ids
 * chosen by values(long) before inserting. queryBatch reads rows back into Hit objects by parsing
 * that query text, and deleteByIds or deleteById remove them. purgeOldHits deletes rows against a
 * thirty-day cutoff at most once per timer period. Most methods first assert the worker thread and
 * initialization, and each query closes its cursor in a finally block.
 */
package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.text.TextUtils;

import java.io.Closeable;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.PropertyRecord;
import app.DatabaseHelper;
import app.Hit;
import hooks.android.StringTable;

public final class ListFragment extends ManagedComponent implements Closeable {

    private final DatabaseHelper dbHelper;
    /**
     * Timer on the component clock that gates purgeOldHits: it is checked against a one-day
     * interval and restarted each time a purge runs.
     */
    private final completeWakefulIntent getCharacterSetECIByName = new completeWakefulIntent(write());
    final completeWakefulIntent pruneThrottle = new completeWakefulIntent(write());

    /**
     * Statement text formatted once in the static block from a StringTable template and six
     * StringTable arguments; exposed through values().
     */
    private static final String values;
    /**
     * Query built from the third and first of the same arguments and run by queryLastHitTime.
     */
    private static final String valueOf;

    static {
        String firstArg = StringTable.get(13208);
        String secondArg = StringTable.get(13209);
        String thirdArg = StringTable.get(13210);
        String fourthArg = StringTable.get(13211);
        String fifthArg = StringTable.get(13212);
        String sixthArg = StringTable.get(13213);

        String template = StringTable.get(13214);
        values = String.format(
                template,
                firstArg,
                secondArg,
                thirdArg,
                fourthArg,
                fifthArg,
                sixthArg);

        String queryTemplate = StringTable.get(13215);
        valueOf = String.format(
                queryTemplate,
                thirdArg,
                firstArg);
    }

    /**
     * The database name comes from StringTable, and the helper receives this store as well as the
     * application context.
     */
    public ListFragment(ComponentRegistry manager) {
        super(manager);
        String str = StringTable.get(13216);
        this.dbHelper = new DatabaseHelper(this, manager.getApplicationContext(), str);
    }

    /**
     * Each transaction call fetches the database through getDatabase. Callers must pair
     * beginTransaction with endTransaction, and under SQLiteDatabase rules the work is committed
     * only if setTransactionSuccessful was called in between.
     */
    public final void beginTransaction() {
        checkInitialized();
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
    }

    public final void setTransactionSuccessful() {
        checkInitialized();
        SQLiteDatabase database = getDatabase();
        database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        checkInitialized();
        SQLiteDatabase database = getDatabase();
        database.endTransaction();
    }

    public final void insertRequest(Hit material) {
        FlexBuffersReference.checkNotNull(material);
        WorkerService.assertWorkerThread();
        checkInitialized();
        FlexBuffersReference.checkNotNull(material);
        Uri.Builder builder = new Uri.Builder();
        Map<String, String> params = material.getParams();
        // Three reserved keys are skipped, so they never reach the stored query. Every other pair
        // is appended and URL-encoded by Uri.Builder.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            if (!StringTable.get(13254).equals(key) && !StringTable.get(13255).equals(key)
                    && !StringTable.get(13256).equals(key)) {
                String value = entry.getValue();
                builder.appendQueryParameter(key, value);
            }
        }
        Uri uri = builder.build();
        String query = uri.getEncodedQuery();
        // getEncodedQuery gives null when no parameter was appended, so a StringTable fallback is
        // stored instead.
        if (query == null) {
            query = StringTable.get(13257);
        }
        int length = query.length();
        int maxLength = 8192;
        // A hit whose encoded query is longer than 8192 characters is reported to the monitor as
        // discarded and is never stored.
        if (length > maxLength) {
            getMonitor().discardHit(material, StringTable.get(13258));
            return;
        }
        int limit = ConfigFlags.maxStoredHits.get().intValue();
        long count = getExtras();
        // Evicts just enough rows to make room for this one. With a cap of 2000 and 2000 stored
        // rows, count - limit + 1 = 1 id is fetched and deleted, so the insert brings the total
        // back to 2000; below the cap nothing is removed.
        if (count > limit - 1) {
            List<Long> oldest = values(count - limit + 1L);
            Integer removed = oldest.size();
            values(StringTable.get(13259), removed);
            deleteByIds(oldest);
        }
        SQLiteDatabase database = getDatabase();
        ContentValues row = new ContentValues();
        row.put(StringTable.get(13260), query);
        Long sessionId = material.getSessionId();
        row.put(StringTable.get(13261), sessionId);
        Integer value = material.getPriority();
        row.put(StringTable.get(13262), value);

        // The stored URL column takes one of two SetUserVisibleHintViolation values, depending on
        // isSecure.
        String mode;
        if (material.isSecure()) {
            mode = SetUserVisibleHintViolation.secureUrl();
        } else {
            mode = SetUserVisibleHintViolation.defaultUrl();
        }
        row.put(StringTable.get(13263), mode);
        try {
            long rowId = database.insert(StringTable.get(13264), null, row);
            // SQLiteDatabase.insert returns -1 on failure rather than throwing. That case is
            // logged, and the method returns without the success report.
            if (rowId == -1L) {
                getCharacterSetECIByValue(StringTable.get(13265));
                return;
            }
            report(StringTable.get(13266), Long.valueOf(rowId), material);
        } catch (SQLiteException e) {
            report(StringTable.get(13267), e);
        }
    }

    /**
     * Row count taken from a single-value query; valueOf throws when the query returns no row.
     */
    private final long getExtras() {
        WorkerService.assertWorkerThread();
        checkInitialized();
        String str = StringTable.get(13221);
        long l = valueOf(str, null);
        return l;
    }

    public final boolean isEmpty() {
        long count = getExtras();
        long empty = 0L;
        return count == empty;
    }

    /**
     * Returns at most limit ids, ordered by a StringTable ORDER BY template applied to the id
     * column. A limit of zero or less returns an empty list without running a query.
     */
    private final List<Long> values(long limit) {
        String column = StringTable.get(13225);
        WorkerService.assertWorkerThread();
        checkInitialized();
        if (limit <= 0L) {
            return Collections.emptyList();
        }
        SQLiteDatabase database = getDatabase();
        List<Long> ids = new ArrayList<Long>();
        Cursor cursor = null;
        try {
            String[] columns = new String[1];
            columns[0] = column;

            Object[] formatArgs = new Object[1];
            formatArgs[0] = column;
            String format = StringTable.get(13226);
            String orderBy = String.format(format, formatArgs);
            String limitText = Long.toString(limit);
            String table = StringTable.get(13227);

            cursor = database.query(table, columns, null, null, null, null, orderBy, limitText);
            boolean hasRow = cursor.moveToFirst();

            while (hasRow) {
                Long id = Long.valueOf(cursor.getLong(0));
                ids.add(id);
                hasRow = cursor.moveToNext();
            }

            return ids;
        } catch (SQLiteException e) {
            values(StringTable.get(13228), e);
            return ids;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Reads up to limit hits. The limit must be zero or more, and zero yields an empty list
     * because SQLite LIMIT 0 returns no rows.
     */
    public final List<Hit> queryBatch(long limit) {
        String orderColumn = StringTable.get(13270);
        FlexBuffersReference.checkArgument(limit >= 0L);
        WorkerService.assertWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getDatabase();
        Cursor queryResult = null;

        try {
            String[] projection = new String[] { orderColumn, StringTable.get(13271), StringTable.get(13272),
                    StringTable.get(13273), StringTable.get(13274) };

            String orderFormat = StringTable.get(13275);
            String orderBy = String.format(orderFormat, orderColumn);
            String limitText = Long.toString(limit);
            String tableName = StringTable.get(13276);

            queryResult = db.query(tableName, projection, null, null, null, null, orderBy, limitText);

            List<Hit> materials = new ArrayList<>();

            if (queryResult.moveToFirst()) {
                while (true) {
                    // Columns follow the projection: 0 is the row id, 2 is the stored query string
                    // parsed back into a map, and 3 becomes a boolean through Rattr.isNotDebugTag.
                    long id = queryResult.getLong(0);
                    long value = queryResult.getLong(1);
                    String parameters = queryResult.getString(2);
                    String text = queryResult.getString(3);
                    int number = queryResult.getInt(4);

                    Map<String, String> parsedParameters = parseParameters(parameters);
                    boolean flag = Rattr.isNotDebugTag(text);

                    Hit materialObj = new Hit(this, parsedParameters, value, flag,
                            id, number);

                    materials.add(materialObj);

                    if (!queryResult.moveToNext()) {
                        break;
                    }
                }
            }

            return materials;
        } catch (SQLiteException e) {
            report(StringTable.get(13277), e);
            throw e;
        } finally {
            if (queryResult != null) {
                queryResult.close();
            }
        }
    }

    /**
     * Deletes rows whose ids appear in a WHERE clause built as a prefix, the ids joined by a
     * separator, and a suffix; for [4, 7] the middle is 4, separator, 7. An empty list returns
     * before touching the database.
     */
    public final void deleteByIds(List<Long> ids) {
        FlexBuffersReference.checkNotNull(ids);
        WorkerService.assertWorkerThread();
        checkInitialized();
        if (ids.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder(StringTable.get(13234));
        for (int i = 0; i < ids.size(); i++) {
            Long id = ids.get(i);
            // A null or zero id aborts with SQLiteException before the delete runs, so a bad entry
            // prevents the whole batch from being removed.
            if (id == null || id.longValue() == 0L) {
                throw new SQLiteException(StringTable.get(13236));
            }
            if (i > 0) {
                builder.append(StringTable.get(13235));
            }
            builder.append(id);
        }
        String where = builder.append(StringTable.get(13237)).toString();

        try {
            SQLiteDatabase database = getDatabase();
            trace(StringTable.get(13238), Integer.valueOf(ids.size()));
            int deleted = database.delete(StringTable.get(13239), where, null);
            // A mismatch between requested and deleted counts is only logged. Errors thrown by
            // delete are reported and rethrown.
            if (deleted != ids.size()) {
                values(StringTable.get(13240), Integer.valueOf(ids.size()), Integer.valueOf(deleted), where);
            }
            return;
        } catch (SQLiteException e) {
            report(StringTable.get(13241), e);
            throw e;
        }
    }

    /**
     * Single-id form of deleteByIds, so the same zero-id rule applies.
     */
    public final void deleteById(long id) {
        WorkerService.assertWorkerThread();
        checkInitialized();
        ArrayList<Long> ids = new ArrayList<Long>(1);
        Long boxed = Long.valueOf(id);
        ids.add(boxed);
        String str = StringTable.get(13233);
        trace(str, Long.valueOf(id));
        deleteByIds(ids);
    }

    public final int purgeOldHits() {
        WorkerService.assertWorkerThread();
        checkInitialized();
        // Returns 0 without touching the database unless the timer reports that 86400000 ms, one
        // day, has elapsed. The timer is restarted before the delete, so even a failing delete
        // waits another period.
        boolean due = this.getCharacterSetECIByName.hasElapsed(86400000L);
        if (!due) {
            return 0;
        }
        this.getCharacterSetECIByName.start();
        values(StringTable.get(13278));
        SQLiteDatabase database = getDatabase();
        // Cutoff is thirty days before now.
        long ms = 86400000L;

        // Thirty days is 2,592,000,000 ms, which is beyond int range, so the arithmetic stays in
        // long. With now at 3,000,000,000 the cutoff is 408,000,000.
        ms *= 30;
        ms = write().currentTimeMillis() - ms;

        String cutoff = Long.toString(ms);
        // The cutoff is bound as a string selection argument rather than placed in the WHERE text.
        String[] selectionArgs = new String[] { cutoff };
        int deleted = database.delete(StringTable.get(13279), StringTable.get(13280), selectionArgs);
        trace(StringTable.get(13281), Integer.valueOf(deleted));
        return deleted;
    }

    public final long queryLastHitTime() {
        WorkerService.assertWorkerThread();
        checkInitialized();
        // Returns 0 when the query yields no row.
        return values(valueOf, null, 0L);
    }

    /**
     * Both strings must be non-empty. The number is passed as decimal text, and the three values
     * fill the statement's placeholders in order.
     */
    public final long countMatching(long number, String first, String second) {
        FlexBuffersReference.checkNotEmpty(first);
        FlexBuffersReference.checkNotEmpty(second);
        checkInitialized();
        WorkerService.assertWorkerThread();
        String numberText = String.valueOf(number);
        String[] selectionArgs = new String[3];
        selectionArgs[0] = numberText;
        selectionArgs[1] = first;
        selectionArgs[2] = second;
        String sql = StringTable.get(13232);
        return values(sql, selectionArgs, 0L);
    }

    /**
     * Reads at most maxStoredProperties rows that match one fixed StringTable selection argument.
     */
    public final List<PropertyRecord> queryProperties(long value) {
        checkInitialized();
        WorkerService.assertWorkerThread();
        SQLiteDatabase database = getDatabase();
        Cursor cursor = null;
        try {
            String[] columns = new String[] { StringTable.get(13243), StringTable.get(13244),
                    StringTable.get(13245), StringTable.get(13246), StringTable.get(13247) };
            int maxCount = ConfigFlags.maxStoredProperties.get().intValue();

            String[] selectionArgs = new String[1];
            selectionArgs[0] = StringTable.get(13248);

            String table = StringTable.get(13249);
            String selection = StringTable.get(13250);

            cursor = database.query(table, columns,
                    selection, selectionArgs, null, null, null, String.valueOf(maxCount));

            List<PropertyRecord> entries = new ArrayList<PropertyRecord>();
            boolean hasRow = cursor.moveToFirst();

            while (hasRow) {
                String first = cursor.getString(0);
                String second = cursor.getString(1);

                boolean enabled = cursor.getInt(2) != 0;

                // Column 3 is read with getInt and then widened to long.
                long number = cursor.getInt(3);

                Map<String, String> params = write(cursor.getString(4));
                // Rows with an empty first or second column are logged and skipped. Kept rows
                // become PropertyRecord objects with id 0.
                if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                    entries.add(new PropertyRecord(0L, first, second, enabled, number, params));
                } else {
                    getCharacterSetECIByName(StringTable.get(13251), first, second);
                }

                hasRow = cursor.moveToNext();
            }

            // Reaching the cap is logged, since the LIMIT may have cut off further rows.
            if (entries.size() >= maxCount) {
                trace(StringTable.get(13252));
            }

            return entries;
        } catch (SQLiteException e) {
            report(StringTable.get(13253), e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Both kinds of closing error are reported instead of thrown, so close does not fail for them.
     */
    @Override
    public final void close() {
        try {
            this.dbHelper.close();
            return;
        } catch (SQLiteException e) {
            report(StringTable.get(13269), e);
            return;
        } catch (IllegalStateException e) {
            report(StringTable.get(13268), e);
        }
    }

    @Override
    protected final void onInitialize() {
    }

    /**
     * Returns the first column of the first row. An empty result becomes a SQLiteException, which
     * is logged and rethrown like any other query error.
     */
    private final long valueOf(String sql, String[] selectionArgs) {
        SQLiteDatabase database = getDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, null);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException(StringTable.get(13222));
        } catch (SQLiteException e) {
            trace(StringTable.get(13223), sql, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Same read as valueOf, except that an empty result returns 0 instead of throwing.
     */
    private final long values(String sql, String[] selectionArgs, long fallback) {
        SQLiteDatabase database = getDatabase();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql, selectionArgs);
            if (!cursor.moveToFirst()) {
                return 0L;
            }
            return cursor.getLong(0);
        } catch (SQLiteException e) {
            trace(StringTable.get(13224), sql, e);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Turns stored query text back into a map by parsing it as a URI. The StringTable prefix is
     * added only when missing, so a=1&b=2 becomes the prefix followed by a=1&b=2. Empty text or a
     * syntax error gives a new empty map.
     */
    private final Map<String, String> parseParameters(String text) {
        String prefix = StringTable.get(13217);
        if (TextUtils.isEmpty(text)) {
            return new HashMap<String, String>(0);
        }
        try {
            if (!text.startsWith(prefix)) {
                text = prefix.concat(text);
            }
            return __init.valueOf(new URI(text), StringTable.get(13218));
        } catch (URISyntaxException e) {
            report(StringTable.get(13219), e);
            return new HashMap<String, String>(0);
        }
    }

    /**
     * Like parseParameters, except that the prefix is always prepended, even when the text already
     * starts with it.
     */
    private final Map<String, String> write(String text) {
        if (TextUtils.isEmpty(text)) {
            return new HashMap<String, String>(0);
        }
        try {
            URI uri = new URI(StringTable.get(13229).concat(text));
            return __init.valueOf(uri, StringTable.get(13230));
        } catch (URISyntaxException e) {
            report(StringTable.get(13231), e);
            return new HashMap<String, String>(0);
        }
    }

    /**
     * Asks the helper for the writable database on every call. An opening failure is logged and
     * rethrown to the caller.
     */
    public final SQLiteDatabase getDatabase() {
        try {
            return this.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            values(StringTable.get(13242), e);
            throw e;
        }
    }

    static String fromMediaDescription() {
        return StringTable.get(13220);
    }

    /**
     * The fragment argument is not read; the result is the same StringTable entry that
     * fromMediaDescription returns.
     */
    static String access$2300(ListFragment fragment) {
            return fromMediaDescription();
    }

    public static String values() {
        return values;
    }
}
