/*
 * ContextWrapper that sends storage into a subdirectory of the base context's usual folders and
 * puts a prefix on SharedPreferences names. All database access goes through getDatabasePath,
 * which creates the subdirectory, whereas the files and cache directories are only returned as
 * paths and are not created here.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import hooks.android.StringTable;

final class PatchedScrollingViewBehavior extends ContextWrapper {
    private final String prefix;
    private final String subDirectory;

    public PatchedScrollingViewBehavior(Context base, String pref, String subDir) {
        super(base);
        this.prefix = pref;
        this.subDirectory = subDir;
    }

    @Override
    public final File getDatabasePath(String name) {
        // Takes the parent of the usual database file and adds the subdirectory, so each database
        // sits in its own folder beside the normal ones.
        File dir = new File(super.getDatabasePath(name).getParentFile(), this.subDirectory);
        // Creates the folder so SQLite can create the file; the boolean result is ignored, which
        // leaves an existing folder as it is.
        dir.mkdirs();
        return new File(dir, name);
    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        // The mode argument is not used; the path comes from getDatabasePath, so the subdirectory
        // exists before opening.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), factory);
    }

    @Override
    public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name).getPath(), factory, errorHandler);
    }

    @Override
    public final File getFilesDir() {
        // Returns the path only; the directory is not created here.
        return new File(super.getFilesDir(), this.subDirectory);
    }

    @Override
    public final File getExternalFilesDir(String type) {
        return new File(super.getExternalFilesDir(type), this.subDirectory);
    }

    @Override
    public final File getCacheDir() {
        return new File(super.getCacheDir(), this.subDirectory);
    }

    @Override
    public final File getExternalCacheDir() {
        return new File(super.getExternalCacheDir(), this.subDirectory);
    }

    @Override
    public final SharedPreferences getSharedPreferences(String name, int mode) {
        // The stored name becomes the prefix, then a table separator, then the requested name.
        return super.getSharedPreferences(this.prefix + StringTable.getString(30370) + name, mode);
    }
}
