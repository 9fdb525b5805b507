package o;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The data-layer store's database (version 1). A database that cannot be opened is deleted and
 * opened once more, empty; the entries table is made when the database is created.
 */
final class removeTarget extends SQLiteOpenHelper {
    private final Context context;
    private final String databaseName;

    removeTarget(getTransitionProperties store, Context context, String databaseName) {
        super(context, databaseName, null, 1);
        this.context = context;
        this.databaseName = databaseName;
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        try {
            return super.getWritableDatabase();
        } catch (SQLiteException e) {
            this.context.getDatabasePath(this.databaseName).delete();
        }
        return super.getWritableDatabase();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(getTransitionProperties.EVENTS_TABLE_SCHEMA);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
