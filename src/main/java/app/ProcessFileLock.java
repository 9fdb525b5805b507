/*
 * Takes an exclusive lock on a file under the app's files directory, so that callers in different
 * processes using the same file name exclude one another while they hold it. acquire opens the
 * file, blocks until the lock is granted and returns channel and lock together, leaving release to
 * the holder. On any of the caught failures it logs, frees what it opened and returns null.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

import hooks.android.StringTable;

final class ProcessFileLock
{
    final FileChannel channel;
    final FileLock lock;
    
    private ProcessFileLock(final FileChannel channel, final FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }
    
    static ProcessFileLock acquire(final Context context, final String child) {
        FileChannel channel = null;
        FileLock lock = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), child), StringTable.get(30848)).getChannel();
            // lock() waits for other processes, but an overlapping lock already held inside this
            // JVM throws instead.
            lock = channel.lock();
            return new ProcessFileLock(channel, lock);
        }
        catch (IOException | Error | OverlappingFileLockException ex) {
            Log.e(StringTable.get(30849), StringTable.get(30850), ex);
            // Release whatever was obtained before the failure
            if (lock != null) {
                try {
                    lock.release();
                }
                catch (IOException ignored) {}
            }
            if (channel != null) {
                try {
                    channel.close();
                }
                catch (IOException ignored) {}
            }
            return null;
        }
    }
}
