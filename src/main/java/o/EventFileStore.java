/*
 * Saves crash events as JSON files in a per-app-id directory under the app's files directory, and
 * lists those files back. saveEvent and getEvents find or create that directory, then hand off to
 * writeEvent and listEvents. Each event gets its own new file named by a random UUID, so events
 * never overwrite each other.
 */
package o;

import android.content.Context;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.bean.EventBody;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import app.CrashFileStore;
import common.NullChecks;
import hooks.android.StringTable;

import okio.BufferedSink;
import okio.Sink;

public final class EventFileStore implements CrashFileStore {
    @Override
    public final List<File> getEvents(Context context, boolean z) {
        return listEvents(z, getEventDir(context));
    }

    @Override
    public final File saveEvent(Context context, EventBody eventBody) {
        return writeEvent(eventBody, getEventDir(context));
    }

    @Override
    public final List<File> listEvents(final boolean z, File file) {
        // A null directory, as from a failed mkdir in getEventDir, gives an empty list.
        if (file == null) {
            return new ArrayList(0);
        }
        File[] listFiles = file.listFiles();
        // The array is sorted only when z is true. Otherwise the order is whatever listFiles
        // returned.
        if (z && listFiles != null) {
            // Oldest files first.
            Arrays.sort(listFiles, new Comparator<File>() {
                @Override
                public final int compare(File first, File second) {
                    // Compares the sign of the difference instead of casting it to int, so large
                    // time gaps cannot overflow into the wrong order.
                    long lastModified = first.lastModified() - second.lastModified();
                    if (lastModified == 0) {
                        return 0;
                    }
                    return lastModified > 0 ? 1 : -1;
                }
            });
        }
        // listFiles returns null when the path is not a directory or cannot be read; that case
        // gives an empty list. Arrays.asList gives a fixed-size list.
        return listFiles == null ? Collections.emptyList() : Arrays.asList(listFiles);
    }

    @Override
    public final File writeEvent(EventBody eventBody, File file) {
        String tag = StringTable.get(20286);
        Logger.d(tag, StringTable.get(20285));
        if (file == null) {
            return null;
        }
        File eventFile = new File(file, UUID.randomUUID().toString());
        BufferedSink bufferedSink = null;
        try {
            Sink sink = FileStreams.openOutput(eventFile);
            NullChecks.checkNotNull(sink, StringTable.get(20287));
            bufferedSink = new BufferedSinkWrapper(sink);
            // Uses the platform default charset, so the file's encoding follows the device
            // default.
            bufferedSink.writeString(eventBody.toJsonString(), Charset.defaultCharset());
        } catch (FileNotFoundException unused) {
            Logger.e(tag, StringTable.get(20289));
        } catch (IOException unused) {
            Logger.e(tag, StringTable.get(20288));
        } finally {
            // Closing flushes the buffered JSON to the file. It is skipped when opening the file
            // failed.
            if (bufferedSink != null) {
                try {
                    bufferedSink.close();
                } catch (IOException unused) {
                    Logger.e(tag, StringTable.get(20284));
                }
            }
        }
        // The file is returned even when writing failed, so a caller may get a path that is
        // missing or only partly written.
        return eventFile;
    }

    /**
     * The directory name is a table prefix followed by the app id. mkdir creates only the last
     * level, and on failure the method returns null, so saving yields null and listing yields an
     * empty list.
     */
    private static File getEventDir(Context context) {
        String name = AppInstance.getInstance().getId();
        File filesDir = context.getFilesDir();
        StringBuilder sb = new StringBuilder(StringTable.get(20281));
        sb.append(name);
        File file = new File(filesDir, sb.toString());
        if (file.exists() && file.isDirectory()) {
            return file;
        }
        if (!file.mkdir()) {
            Logger.e(StringTable.get(20282), StringTable.get(20283));
            return null;
        }
        return file;
    }

    public EventFileStore() {
    }
}
