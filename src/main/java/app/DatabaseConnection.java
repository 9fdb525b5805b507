/*
 * Contract for a SQL connection: raw queries, statements with or without bind arguments,
 * transaction brackets, open state, closing and the underlying connection.
 */
package app;

import android.database.Cursor;

import o.Status;

public interface DatabaseConnection {

    Cursor rawQuery(String sql, String[] selectionArgs);

    void beginTransaction();

    void endTransaction();

    void execSQL(String sql);

    void execSQLWithArgs(String sql, Object[] bindArgs);

    void close();

    boolean isOpen();

    Status query(String sql);

    Object getConnection();
}
