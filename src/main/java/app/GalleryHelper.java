/*
 * Starts an activity that picks an image from the gallery. It then turns the returned content URI
 * into a path string by querying one column through the content resolver.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import hooks.android.StringTable;

public abstract class GalleryHelper {
    public static void openGallery(final Context context) {
        final Intent intent = new Intent(StringTable.get(13020), Uri.parse(StringTable.get(13019)));
        // The result comes back with request code 200. The context must be an Activity, or the
        // cast below throws.
        intent.setType(StringTable.get(13021));
        ((Activity)context).startActivityForResult(intent, 200);
    }
    
    public static String resolveFilePath(final Context context, final Intent intent) {
        final String columnName = StringTable.get(13015);
        final String replacement = StringTable.get(13016);
        try {
            final Cursor query = context.getContentResolver().query(intent.getData(), new String[] { columnName }, (String)null, (String[])null, (String)null);
            // A null cursor, an empty result or a missing column all throw, and the exception is
            // caught so the replacement text is returned instead.
            query.moveToFirst();
            // Every match of the two table strings in the path is replaced with the replacement
            // text.
            return query.getString(query.getColumnIndex(columnName)).replace(StringTable.get(13017), replacement).replace(StringTable.get(13018), replacement);
        }
        catch (Throwable e) {
            return replacement;
        }
    }
}
