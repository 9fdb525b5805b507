/*
 * Migration whose onCreate runs three SQL statements from the string table, in order, against the
 * given database.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import hooks.android.StringTable;

public final class doLoad implements onPause.Migration
{

	@Override
	public final void onCreate(SQLiteDatabase database)
	{
		database.execSQL(StringTable.get(7759));
		database.execSQL(StringTable.get(7760));
		database.execSQL(StringTable.get(7761));
	}
}
