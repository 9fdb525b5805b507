/*
 * Provides an anonymous client id that is loaded by a background task, cached in memory, and kept
 * in a private app file. getAnonymousId submits a load task and blocks for its result under the
 * instance lock, and regenerate installs a reset task and then waits the same way. fallbackId and
 * generateId do the file work, writing a fresh random UUID when none is stored.
 */
package app;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import hooks.android.w;
import o.ManagedComponent;

public final class ClientIdStore extends ManagedComponent {
    /**
     * Volatile so an id cached under the lock is visible to other threads; null means nothing has
     * been loaded yet.
     */
    private volatile String cachedId;
    /**
     * Non-null while a load or reset is outstanding, and read and written only inside synchronized
     * blocks.
     */
    private Future<String> pendingId;

    @Override
    protected final void onInitialize() {
    }

    protected ClientIdStore(o.ComponentRegistry environment) {
        super(environment);
    }

    public final String getAnonymousId() {
        ensureInitialized();
        synchronized (this) {
            if (this.cachedId == null && this.pendingId == null) {
                this.pendingId = getRuntime().submit(new ClientIdLoadTask(this));
            }
            // Waiting happens while holding the lock, so concurrent callers queue behind the same
            // future instead of starting their own.
            if (this.pendingId != null) {
                try {
                    this.cachedId = this.pendingId.get();
                } catch (InterruptedException e) {
                    logWarning(w.a(3602), e);
                    this.cachedId = w.a(3603);
                } catch (ExecutionException e) {
                    logError(w.a(3600), e);
                    this.cachedId = w.a(3601);
                }
                // A task result of null is replaced with a fixed fallback string.
                if (this.cachedId == null) {
                    this.cachedId = w.a(3604);
                }
                logVerboseValue(w.a(3605), this.cachedId);
                // Clearing the future makes later calls return the cached value without waiting.
                this.pendingId = null;
            }
            return this.cachedId;
        }
    }

    final String regenerate() {
        synchronized (this) {
            // Clearing the cache and installing the reset future together under the lock makes the
            // following getAnonymousId wait for the new id and not return the old one.
            this.cachedId = null;
            this.pendingId = getRuntime().submit(new ClientIdResetTask(this));
        }
        return getAnonymousId();
    }

    final String fallbackId() {
        String readId = readId(getRuntime().getContext());
        return readId == null ? generateId() : readId;
    }

    final String generateId() {
        String fallback = w.a(3585);
        // UUID.toString gives 36 characters, exactly the read buffer size, so a written id reads
        // back whole.
        String newId = UUID.randomUUID().toString().toLowerCase(Locale.US);
        try {
            if (writeId(getRuntime().getContext(), newId)) {
                return newId;
            }
            // When the write fails, the fallback is returned and nothing is stored, so a later
            // fallbackId call generates again.
            return fallback;
        } catch (Exception e) {
            logError(w.a(3586), e);
            return fallback;
        }
    }

    private final String readId(Context context) {
        String fileName = w.a(3587);
        String closeFailedMessage = w.a(3588);
        Preconditions.checkFalse(w.a(3589));
        FileInputStream stream = null;
        try {
            stream = context.openFileInput(fileName);
            // A stored id fills at most 36 bytes and at least 14; anything else is discarded.
            byte[] buffer = new byte[36];
            int read = stream.read(buffer, 0, 36);
            // Bytes left after the first 36 mean the file is longer than any valid id, so it is
            // deleted.
            if (stream.available() > 0) {
                logVerbose(w.a(3590));
                stream.close();
                context.deleteFile(fileName);
                return null;
            }
            if (read < 14) {
                logVerbose(w.a(3591));
                stream.close();
                context.deleteFile(fileName);
                return null;
            }
            stream.close();
            // Bytes are decoded with the platform default charset, the same one getBytes uses in
            // writeId.
            String id = new String(buffer, 0, read);
            logVerboseValue(w.a(3592), id);
            return id;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            logError(w.a(3593), e);
            context.deleteFile(fileName);
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    logError(closeFailedMessage, e);
                }
            }
        }
    }

    private final boolean writeId(Context context, String id) {
        String closeFailedMessage = w.a(3594);
        Preconditions.checkNotEmpty(id);
        Preconditions.checkFalse(w.a(3595));
        FileOutputStream fileOutputStream = null;
        try {
            logVerboseValue(w.a(3596), id);
            // Mode 0 keeps the file private to the app and replaces any existing content.
            fileOutputStream = context.openFileOutput(w.a(3597), 0);
            fileOutputStream.write(id.getBytes());
        } catch (FileNotFoundException e) {
            logError(w.a(3599), e);
            return false;
        } catch (IOException e) {
            logError(w.a(3598), e);
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    logError(closeFailedMessage, e);
                }
            }
        }
        return true;
    }
}
