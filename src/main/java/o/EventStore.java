/*
 * Keeps conversion attempts in a local SQLite database and returns them as ConversionAttempt
 * objects. The nested helper creates the schema from SQL formatted once in the static block, and
 * rebuilds it when the stored version differs. deleteEntry, deleteStale, count, loadAll and update
 * each take the shared lock, get the writable database through openDatabase, and do nothing or
 * return an empty result when that fails. loadAll turns each row into an object through readEntry,
 * and update bumps a row's version and then prunes old rows through deleteStale.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import com.google.ads.conversiontracking.g;

import app.ConversionAttempt;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import hooks.android.StringTable;

public final class EventStore
{
    /**
     * Built once when the class loads and run by the helper's onCreate on a new or rebuilt
     * database.
     */
    private static final String createSql;
    /**
     * Monitor that serializes the five data methods; it is public, so outside code may also
     * synchronize on it.
     */
    public final Object lock;
    private final EventDbHelper helper;
    
    static {
        final Locale us = Locale.US;
        final Object[] array = new Object[10];
        array[0] = StringTable.string(1231);
        array[1] = StringTable.string(1232);
        array[2] = StringTable.string(1233);
        array[3] = StringTable.string(1234);
        array[4] = StringTable.string(1235);
        array[5] = StringTable.string(1236);
        array[6] = StringTable.string(1237);
        array[7] = StringTable.string(1238);
        array[8] = StringTable.string(1239);
        array[9] = StringTable.string(1240);
        // Locale.US keeps any formatted numbers in the SQL in ASCII digits whatever the device
        // locale is.
        createSql = String.format(us, StringTable.string(1241), array);
    }
    
    public EventStore(final Context context) {
        this.lock = new Object();
        // The helper opens no file here; the first openDatabase call creates or upgrades the
        // database.
        this.helper = new EventDbHelper(context, StringTable.string(1242));
    }
    
    /**
     * Maps the current cursor row by column position, so it depends on the column order of the
     * created table; a null cursor yields null.
     */
    public static ConversionAttempt readEntry(final Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        final int int1 = cursor.getInt(7);
        final String string = cursor.getString(1);
        String uri;
        // A positive column 7 value is added to the column 1 string as one more query parameter,
        // so a value of 2 adds a parameter with value "2"; zero or a negative value leaves the
        // string unchanged.
        if (int1 > 0) {
            uri = Uri.parse(string).buildUpon().appendQueryParameter(StringTable.string(1243), Integer.toString(int1)).build().toString();
        }
        else {
            uri = string;
        }
        // Columns 3 and 4 are read as flags, true for any value above zero.
        return new ConversionAttempt(cursor.getLong(0), uri, cursor.getString(2), cursor.getInt(3) > 0, cursor.getInt(4) > 0, cursor.getString(5), cursor.getLong(6), int1);
    }
    
    public final void deleteEntry(final ConversionAttempt storedEvent) {
        // A null event is ignored before the lock is taken.
        if (storedEvent == null) {
            return;
        }
        synchronized (this.lock) {
            final SQLiteDatabase openDatabase = this.openDatabase();
            if (openDatabase != null) {
                openDatabase.delete(StringTable.string(1254), String.format(Locale.US, StringTable.string(1253), StringTable.string(1252), storedEvent.id), (String[])null);
            }
        }
    }
    
    public final void deleteStale() {
        synchronized (this.lock) {
            final SQLiteDatabase openDatabase = this.openDatabase();
            // The where clause is built from the constant 9000 and a cutoff equal to g.aa() less
            // 43,200,000; if g.aa() gave 50,000,000, the cutoff would be 6,800,000.
            if (openDatabase != null) {
                // 43200000 ms is twelve hours
                openDatabase.delete(StringTable.string(1259), String.format(Locale.US, StringTable.string(1258), StringTable.string(1255), 9000L, StringTable.string(1256), g.aa() - 43200000L, StringTable.string(1257)), (String[])null);
            }
        }
    }
    
    public final int count() {
        synchronized (this.lock) {
            final SQLiteDatabase openDatabase = this.openDatabase();
            if (openDatabase != null) {
                Cursor cursor = null;
                try {
                    cursor = openDatabase.rawQuery(StringTable.string(1260), (String[])null);
                    // Only the first column of the first row is read, and an empty result counts
                    // as 0.
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0);
                    }
                    return 0;
                }
                catch (SQLiteException ex) {
                    final String string = StringTable.string(1261);
                    final String value = String.valueOf(ex.getMessage());
                    String concat;
                    // String.valueOf turns a null message into "null", so the fallback text is
                    // used only for an empty message.
                    if (value.length() != 0) {
                        concat = string.concat(value);
                    }
                    else {
                        concat = new String(StringTable.string(1262));
                    }
                    Log.w(StringTable.string(1263), concat);
                    return 0;
                }
                finally {
                    // The finally block closes the cursor on both the normal and the error return.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
            return 0;
        }
    }
    
    /**
     * Takes no lock itself, because callers already hold it, and returns null after logging when
     * the database can't be opened, so every caller checks for null.
     */
    public final SQLiteDatabase openDatabase() {
        try {
            return this.helper.getWritableDatabase();
        }
        catch (SQLiteException ex) {
            Log.w(StringTable.string(1250), StringTable.string(1251));
            return null;
        }
    }
    
    public final List<ConversionAttempt> loadAll() {
        synchronized (this.lock) {
            final LinkedList<ConversionAttempt> list = new LinkedList<ConversionAttempt>();
            final SQLiteDatabase openDatabase = this.openDatabase();
            if (openDatabase != null) {
                Cursor query = null;
                try {
                    // Reads all columns of all rows, with ordering and a row limit taken from two
                    // table strings.
                    query = openDatabase.query(StringTable.string(1244), (String[])null, (String)null, (String[])null, (String)null, (String)null, StringTable.string(1245), StringTable.string(1246));
                    if (query.moveToFirst()) {
                        do {
                            list.add(readEntry(query));
                        } while (query.moveToNext());
                    }
                }
                catch (SQLiteException ex) {
                    final String string = StringTable.string(1247);
                    final String value = String.valueOf(ex.getMessage());
                    String concat;
                    if (value.length() != 0) {
                        concat = string.concat(value);
                    }
                    else {
                        concat = new String(StringTable.string(1248));
                    }
                    Log.w(StringTable.string(1249), concat);
                    // Rows read before the error are still returned.
                    return list;
                }
                finally {
                    if (query != null) {
                        query.close();
                    }
                }
            }
            return list;
        }
    }
    
    public final void update(final ConversionAttempt storedEvent) {
        if (storedEvent == null) {
            return;
        }
        synchronized (this.lock) {
            final SQLiteDatabase openDatabase = this.openDatabase();
            if (openDatabase != null) {
                final ContentValues contentValues = new ContentValues();
                contentValues.put(StringTable.string(1264), Long.valueOf(g.aa()));
                // The stored version becomes one more than the object's, so version 4 is written
                // as 5.
                contentValues.put(StringTable.string(1265), Integer.valueOf(storedEvent.version + 1));
                openDatabase.update(StringTable.string(1268), contentValues, String.format(Locale.US, StringTable.string(1267), StringTable.string(1266), storedEvent.id), (String[])null);
                // deleteStale locks the same monitor again, which works because Java monitors are
                // reentrant.
                this.deleteStale();
            }
        }
    }
    
    public final class EventDbHelper extends SQLiteOpenHelper
    {
        public EventDbHelper(final Context context, final String s) {
            // Schema version 5; opening a database stored under a lower version calls onUpgrade.
            super(context, s, null, 5);
        }
        
        @Override
        public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
            sqLiteDatabase.execSQL(EventStore.createSql);
        }
        
        @Override
        public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int j) {
            final StringBuilder sb = new StringBuilder(64);
            // Logs the old and new version numbers before the schema is rebuilt.
            sb.append(StringTable.string(9326)).append(i).append(StringTable.string(9327)).append(j);
            Log.i(StringTable.string(9328), sb.toString());
            // Runs one fixed statement and then onCreate, so the schema is rebuilt from createSql
            // on every upgrade.
            sqLiteDatabase.execSQL(StringTable.string(9329));
            this.onCreate(sqLiteDatabase);
        }
    }
}
