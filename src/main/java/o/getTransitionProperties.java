/*
 * Stores configuration entries in a SQLite database through the removeTarget helper, using Java
 * object serialization for each value. onEntries turns entries into pause rows and hands them to
 * the executor as a getTransitionValues task, which calls valueOf(List, long); onInit likewise
 * posts a removeListener task. valueOf(List, long) purges rows with values(long), deletes rows
 * beyond maxEvents and then inserts the batch. getCharacterSetECIByName() purges, then reads every
 * row back and deserializes it. Both close the helper in a finally block, so each operation
 * reopens the database through openDatabase.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import hooks.android.StringTable;

final class getTransitionProperties
  implements ConfigTree.Sink
{
  /**
   * Built once from a format string and five table strings.
   */
  static final String EVENTS_TABLE_SCHEMA;
  final Context getCharacterSetECIByName;
  /**
   * Runs the batch writes from onEntries and the onInit task off the calling thread.
   */
  private final Executor executor;
  private removeTarget helper;
  /**
   * Capacity that valueOf(List, long) trims against; the constructor sets it to 2000.
   */
  private int maxEvents;
  /**
   * Source of the elapsed-nanosecond readings used for purging and for the stored row values.
   */
  private createCodepointsVector clock;
  
  static
  {
    Object[] arrayOfObject = new Object[5];
    String str = StringTable.get(30541);
    arrayOfObject[0] = str;
    str = StringTable.get(30542);
    arrayOfObject[1] = str;
    str = StringTable.get(30543);
    arrayOfObject[2] = str;
    str = StringTable.get(30544);
    arrayOfObject[3] = str;
    str = StringTable.get(30545);
    arrayOfObject[4] = str;
    EVENTS_TABLE_SCHEMA = String.format(StringTable.get(30546), arrayOfObject);
  }
  
  public getTransitionProperties(Context paramContext)
  {
    // Uses the shared Clock, a database name from the string table, a capacity of 2000 and an
    // executor from Rid.
    this(paramContext, Clock.getInstance(), StringTable.get(30547), 2000, Rid.getCharacterSetECIByName().createExecutor(Rstyleable.values));
  }
  
  private getTransitionProperties(Context paramContext, createCodepointsVector paramcreateCodepointsVector, String paramString, int paramInt, Executor paramExecutor)
  {
    this.getCharacterSetECIByName = paramContext;
    this.clock = paramcreateCodepointsVector;
    this.maxEvents = 2000;
    this.executor = paramExecutor;
    this.helper = new removeTarget(this, paramContext, paramString);
  }
  
  /**
   * Serializes each value right away on the caller's thread; only the database write is deferred.
   * A value that fails to serialize becomes a null array in its pause.
   */
  @Override
  public final void onEntries(List<ConfigTree.Entry> paramList, long paramLong)
  {
    List<pause> localList = new ArrayList<>();
    for (ConfigTree.Entry localvalues : paramList) {
      localList.add(new pause(localvalues.key, valueOf(localvalues.value)));
    }
    this.executor.execute(new getTransitionValues(this, localList, paramLong));
  }
  
  @Override
  public final void onInit(InitListener paramisTransitionRequired)
  {
    Executor localExecutor = this.executor;
    removeListener localremoveListener = new removeListener(this, paramisTransitionRequired);
    localExecutor.execute(localremoveListener);
  }
  
  /**
   * Runs on the calling thread, not the executor. It purges with the current clock reading before
   * reading, and a value that cannot be deserialized comes back as null.
   */
  final List<ConfigTree.Entry> getCharacterSetECIByName()
  {
    List<ConfigTree.Entry> localList;
    try
    {
      values(this.clock.getElapsedNanos());
      List<pause> localList2 = readAllRows();
      localList = new ArrayList<>();
      for (pause localpause : localList2) {
        localList.add(new ConfigTree.Entry(localpause.key, values(localpause.values)));
      }
    }
    finally
    {
      values();
    }
    return localList;
  }
  
  /**
   * Returns null when the bytes are not a readable serialized object or name a class that cannot
   * be loaded; errors while closing are ignored.
   */
  private static Object values(byte[] paramArrayOfByte)
  {
    ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(paramArrayOfByte);
    ObjectInputStream localObjectInputStream = null;
    try
    {
      localObjectInputStream = new ObjectInputStream(localByteArrayInputStream);
      return localObjectInputStream.readObject();
    }
    catch (IOException | ClassNotFoundException localException)
    {
      return null;
    }
    finally
    {
      try
      {
        if (localObjectInputStream != null) {
          localObjectInputStream.close();
        }
        localByteArrayInputStream.close();
      }
      catch (IOException localIOException) {}
    }
  }
  
  /**
   * Returns null on IOException, which includes NotSerializableException for a value that does not
   * implement Serializable.
   */
  private static byte[] valueOf(Object paramObject)
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    ObjectOutputStream localObjectOutputStream = null;
    try
    {
      localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);
      localObjectOutputStream.writeObject(paramObject);
      return localByteArrayOutputStream.toByteArray();
    }
    catch (IOException localIOException1)
    {
      return null;
    }
    finally
    {
      try
      {
        if (localObjectOutputStream != null) {
          localObjectOutputStream.close();
        }
        localByteArrayOutputStream.close();
      }
      catch (IOException localIOException2) {}
    }
  }
  
  final void valueOf(List<pause> paramList, long paramLong)
  {
    synchronized (this)
    {
      try
      {
        long l1 = this.clock.getElapsedNanos();
        values(l1);
        int i = paramList.size();
        // Rows to drop so that the table plus the new batch fits maxEvents. For example, 1,990
        // rows after the purge, a capacity of 2,000 and 15 new entries give k = 5.
        int k = countRows() - this.maxEvents + i;
        if (k > 0)
        {
          // If the query fails, fewer than k ids come back and fewer rows are deleted.
          List<String> localList = readOldestIds(k);
          int m = localList.size();
          start.values(new StringBuilder(64).append(StringTable.get(30562)).append(m).append(StringTable.get(30563)).toString());
          String[] arrayOfString1 = localList.toArray(new String[0]);
          if ((arrayOfString1 != null) && (arrayOfString1.length != 0))
          {
            SQLiteDatabase localSQLiteDatabase1 = openDatabase(StringTable.get(30564));
            if (localSQLiteDatabase1 != null)
            {
              int i1 = arrayOfString1.length;
              // One copy of a table string per id, joined by another, so the where clause is built
              // with one element per id passed to delete.
              String str2 = TextUtils.join(StringTable.get(30565), Collections.nCopies(i1, StringTable.get(30566)));
              Object[] arrayOfObject = { StringTable.get(30567), str2 };
              String str3 = String.format(StringTable.get(30568), arrayOfObject);
              try
              {
                localSQLiteDatabase1.delete(StringTable.get(30569), str3, arrayOfString1);
              }
              catch (SQLiteException localSQLiteException)
              {
                String str4 = String.valueOf(Arrays.toString(arrayOfString1));
                // A failed delete is only logged; the inserts below still run.
                start.warn(str4.length() != 0 ? StringTable.get(30570).concat(str4) : new String(StringTable.get(30571)));
              }
            }
          }
        }
        // If the database cannot be opened, the whole batch is dropped with only openDatabase's
        // warning.
        SQLiteDatabase localSQLiteDatabase2 = openDatabase(StringTable.get(30572));
        if (localSQLiteDatabase2 != null) {
          for (pause localpause : paramList)
          {
            ContentValues localContentValues = new ContentValues();
            // Each row stores the clock reading taken at the start plus paramLong. For example, a
            // reading of 1,000 with paramLong 500 stores 1,500.
            localContentValues.put(StringTable.get(30573), Long.valueOf(l1 + paramLong));
            localContentValues.put(StringTable.get(30574), localpause.key);
            localContentValues.put(StringTable.get(30575), localpause.values);
            localSQLiteDatabase2.insert(StringTable.get(30576), null, localContentValues);
          }
        }
      }
      finally
      {
        // Closes the helper even when a step throws.
        values();
      }
    }
  }
  
  /**
   * Returns an empty list when the database cannot be opened. A failing query is not caught here;
   * it reaches the caller, whose finally block still closes the helper.
   */
  private final List<pause> readAllRows()
  {
    SQLiteDatabase localSQLiteDatabase = openDatabase(StringTable.get(30548));
    List<pause> localList = new ArrayList<>();
    if (localSQLiteDatabase == null) {
      return localList;
    }
    String[] arrayOfString = new String[2];
    String str = StringTable.get(30549);
    arrayOfString[0] = str;
    int i = 1;
    str = StringTable.get(30550);
    arrayOfString[i] = str;
    Cursor localCursor = localSQLiteDatabase.query(StringTable.get(30551), arrayOfString, null, null, null, null, StringTable.get(30552), null);
    try
    {
      while (localCursor.moveToNext()) {
        // Column 0 is the key and column 1 the serialized value, in the order the two columns were
        // requested.
        localList.add(new pause(localCursor.getString(0), localCursor.getBlob(1)));
      }
    }
    finally
    {
      localCursor.close();
    }
    return localList;
  }
  
  /**
   * Returns at most paramInt ids in the formatted ordering, each as the decimal string of its long
   * value. A zero or negative count logs a warning and returns an empty list.
   */
  private final List<String> readOldestIds(int paramInt)
  {
    String str1 = StringTable.get(30553);
    List<String> localList = new ArrayList<>();
    if (paramInt <= 0)
    {
      start.warn(StringTable.get(30554));
      return localList;
    }
    SQLiteDatabase localSQLiteDatabase = openDatabase(StringTable.get(30555));
    if (localSQLiteDatabase == null) {
      return localList;
    }
    Cursor localCursor = null;
    try
    {
      String[] arrayOfString = { str1 };
      Object[] arrayOfObject = { str1 };
      String str2 = String.format(StringTable.get(30556), arrayOfObject);
      String str3 = Integer.toString(paramInt);
      localCursor = localSQLiteDatabase.query(StringTable.get(30557), arrayOfString, null, null, null, null, str2, str3);
      if (localCursor.moveToFirst()) {
        do
        {
          localList.add(String.valueOf(localCursor.getLong(0)));
        } while (localCursor.moveToNext());
      }
    }
    catch (SQLiteException localSQLiteException)
    {
      // On a query error the ids collected so far are returned.
      String str4 = String.valueOf(localSQLiteException.getMessage());
      String str5 = StringTable.get(30558);
      start.warn(str4.length() != 0 ? str5.concat(str4) : new String(str5));
    }
    finally
    {
      if (localCursor != null) {
        localCursor.close();
      }
    }
    return localList;
  }
  
  /**
   * Counts rows with a raw query. It returns 0 when the database cannot be opened, the query fails
   * or no row comes back, and it narrows the long count to int.
   */
  private final int countRows()
  {
    SQLiteDatabase localSQLiteDatabase = openDatabase(StringTable.get(30559));
    int i = 0;
    if (localSQLiteDatabase == null) {
      return 0;
    }
    Cursor localCursor = null;
    try
    {
      localCursor = localSQLiteDatabase.rawQuery(StringTable.get(30560), null);
      if (localCursor.moveToFirst()) {
        i = (int)localCursor.getLong(0);
      }
    }
    catch (SQLiteException localSQLiteException)
    {
      start.warn(StringTable.get(30561));
    }
    finally
    {
      if (localCursor != null) {
        localCursor.close();
      }
    }
    return i;
  }
  
  /**
   * Logs paramString as the warning and returns null when the helper cannot open a writable
   * database; every caller checks for null.
   */
  private final SQLiteDatabase openDatabase(String paramString)
  {
    removeTarget localObject = helper;
    try
    {
      return localObject.getWritableDatabase();
    }
    catch (SQLiteException localSQLiteException)
    {
      start.warn(paramString);
    }
    return null;
  }
  
  /**
   * Closes the helper and ignores SQLiteException; the finally blocks call it after each read or
   * write batch.
   */
  private final void values()
  {
    removeTarget localremoveTarget = helper;
    try
    {
      localremoveTarget.close();
    }
    catch (SQLiteException localSQLiteException) {}
  }
  
  /**
   * Deletes rows chosen by a table where clause with paramLong as its only argument, and logs how
   * many were deleted. Failure to open the database or to delete is only logged.
   */
  private final void values(long paramLong)
  {
    SQLiteDatabase localSQLiteDatabase = openDatabase(StringTable.get(30577));
    if (localSQLiteDatabase == null) {
      return;
    }
    try
    {
      String[] arrayOfString = { Long.toString(paramLong) };
      int i = localSQLiteDatabase.delete(StringTable.get(30578), StringTable.get(30579), arrayOfString);
      start.getCharacterSetECIByName(new StringBuilder(33).append(StringTable.get(30580)).append(i).append(StringTable.get(30581)).toString());
    }
    catch (SQLiteException localSQLiteException)
    {
      start.warn(StringTable.get(30582));
    }
  }
}
