/*
 * Opens SQLCipher databases with a password given either as a String or as a char array, and wraps
 * each result in a new CipherDatabase to satisfy SecureDatabase.OpenHelper. The readable and
 * writable variants call the matching SQLiteOpenHelper getter, so opening the database follows
 * that base class.
 */
package o;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

class EncryptedDatabaseHelper extends SQLiteOpenHelper implements SecureDatabase.OpenHelper
{
    @Override
    public final DatabaseHandle openReadable(final String password) {
        final SQLiteDatabase readableDatabase = this.getReadableDatabase(password);
        return new CipherDatabase(readableDatabase);
    }
    
    @Override
    public final DatabaseHandle openReadable(final char[] password) {
        final SQLiteDatabase readableDatabase = this.getReadableDatabase(password);
        return new CipherDatabase(readableDatabase);
    }
    
    @Override
    public final DatabaseHandle openWritable(final String password) {
        final SQLiteDatabase writableDatabase = this.getWritableDatabase(password);
        return new CipherDatabase(writableDatabase);
    }
    
    @Override
    public final DatabaseHandle openWritable(final char[] password) {
        final SQLiteDatabase writableDatabase = this.getWritableDatabase(password);
        return new CipherDatabase(writableDatabase);
    }
}
