/*
 * Cursor mapper that takes an SQLiteDatabase and runs the stored raw query with no arguments. It
 * passes the cursor to setMetadataLoadStrategy.readCursor, together with a
 * loadEmojiCompatAfterDelay built from the strategy, params and factory.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public final class getMetadataRepoLoader implements o.CursorMapper {
    public final configOrNull.Factory configFactory;
    public final Map params;
    public final String query;
    public final setMetadataLoadStrategy strategy;

    public getMetadataRepoLoader(setMetadataLoadStrategy setmetadataloadstrategy, String str, Map map, configOrNull.Factory factory) {
        this.strategy = setmetadataloadstrategy;
        this.query = str;
        this.params = map;
        this.configFactory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an SQLiteDatabase; anything else throws ClassCastException.
        return (configOrNull) setMetadataLoadStrategy.readCursor(((SQLiteDatabase) obj).rawQuery(this.query, new String[0]),
                new loadEmojiCompatAfterDelay(this.strategy, this.params, this.configFactory));
    }
}
