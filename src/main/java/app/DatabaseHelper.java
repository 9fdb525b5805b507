/*
 * Opens a schema-version-1 SQLite database and checks its layout each time it is opened. onOpen
 * runs the SQL from ListFragment.values() when hasTable finds a named table missing. Otherwise
 * onOpen requires a raw query's columns to be exactly four expected names. getWritableDatabase
 * catches any SQLiteException raised while opening, including one thrown by these checks. It then
 * deletes a database file and opens once more, so a second failure reaches the caller.
 */
package app;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashSet;
import java.util.Set;

import hooks.android.w;
import o.ListFragment;

public final class DatabaseHelper extends SQLiteOpenHelper
{

    public DatabaseHelper(ListFragment store, Context context, String name)
    {
        super(context, name, null, 1);
        this.store = store;
    }

    /**
     * Reports whether the lookup query returns at least one row for the given table name. A query
     * error is logged and counted as absent, and the cursor is closed on every path.
     */
    private static boolean hasTable(String table, SQLiteDatabase database)
    {
        Cursor cursor = null;
        try
        {
            String columns[] = { w.a(9783) };
            String selectionArgs[] = { table };
            cursor = database.query(w.a(9784), columns, w.a(9785), selectionArgs, null, null, null);
            return cursor.moveToFirst();
        }
        catch(SQLiteException e)
        {
            String tableName = String.valueOf(table);
            String message = w.a(9786);
            StoreLog.warn(tableName.length() != 0 ? message.concat(tableName) : new String(message));
            return false;
        }
        finally
        {
            if(cursor != null)
                cursor.close();
        }
    }

    @Override
    public final SQLiteDatabase getWritableDatabase()
    {
        SQLiteDatabase database;
        try
        {
            database = super.getWritableDatabase();
        }
        catch(SQLiteException e)
        {
            // delete the unreadable database file and open again
            store.getContext().getDatabasePath(w.a(9787)).delete();
            database = null;
        }
        // Null here only after the catch; the retry has no catch, so its exception propagates.
        if(database == null)
            database = super.getWritableDatabase();
        return database;
    }

    @Override
    public final void onCreate(SQLiteDatabase database)
    {
        DatabaseFiles.prepare(database.getPath());
    }

    /**
     * Empty override replaces the default, which throws when the stored version is higher than 1.
     */
    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
    }

    @Override
    public final void onOpen(SQLiteDatabase database)
    {
        if(!hasTable(w.a(9788), database))
        {
            database.execSQL(ListFragment.values());
            return;
        }
        Cursor cursor = database.rawQuery(w.a(9789), null);
        Set<String> columns = new HashSet<>();
        try
        {
            String columnNames[] = cursor.getColumnNames();
            for(int i = 0; i < columnNames.length; i++)
                columns.add(columnNames[i]);
        }
        finally
        {
            cursor.close();
        }
        // Each remove both checks that a required column is present and takes it out of the set. A
        // missing name fails first, and anything left afterwards is an unexpected extra column.
        if(!columns.remove(w.a(9790)) || !columns.remove(w.a(9791)) || !columns.remove(w.a(9792)) || !columns.remove(w.a(9793)))
            throw new SQLiteException(w.a(9795));
        if(!columns.isEmpty())
            throw new SQLiteException(w.a(9794));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
    }

    private final ListFragment store;
}
