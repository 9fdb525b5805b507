/*
 * Upserts a priority value for an item in the given database. It updates the rows that match the
 * item's key and payload code, and inserts a new row when none matched.
 */
package o;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import hooks.android.StringTable;

public final class UpdatePriorityMapper implements SqliteStore.CursorMapper
{
	public final long id;
	public final KeyedItem item;
	

	@Override
	public final Object map (Object dbObject)
	{
		long priority = id;
	    KeyedItem packageInfo = item;
	    SQLiteDatabase database = (SQLiteDatabase) dbObject;
	    ContentValues values = new ContentValues();
	        values.put(StringTable.get(2059), priority);
	    String[] whereArgs = new String[]{ packageInfo.getKey(),
	                    String.valueOf(PayloadMapping.toInt(packageInfo.getPayload())) };
	    String table = StringTable.get(2061);
	    int rowCnt = database.update(table,
	            values, StringTable.get(2060),
	            whereArgs);
	    // When no row was updated, the same ContentValues gains the key and payload columns, so
	    // the insert writes priority, key and payload together.
	    if (rowCnt <= 0) {
	            values.put(StringTable.get(2062), packageInfo.getKey());
	    Integer valueOf = PayloadMapping.toInt(packageInfo.getPayload());
	            values.put(StringTable.get(2063), valueOf);
	            database.insert(table, null, values);
	        }
	        return null;
	}


	public UpdatePriorityMapper(long id, KeyedItem item)
	{
		super();
		this.id = id;
		this.item = item;
	}

}
