package o;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holder of the database migration step type.
 */
public final class onPause {
    private onPause() {
    }

    /**
     * One step that brings a database's schema forward.
     */
    public interface Migration {
        void onCreate(SQLiteDatabase database);
    }
}
