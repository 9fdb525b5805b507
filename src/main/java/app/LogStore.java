/*
 * Reads crash log entries back out of a file-backed RingFile and encodes new entries as JSON
 * strings. buildLogJson turns a level, a time and a message into one JSON record. readLogs opens
 * the ring lazily through ensureOpen, walks every record from the head, decodes each one with
 * parseLogInfo into a LogInfo, then resets the ring so that every read empties the file. ringFile
 * stays null when opening fails, and readLogs then returns an empty list.
 */
package app;

import android.text.TextUtils;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.bean.LogInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogStore {
    public static final Charset CHARSET = Charset.forName(StringTable.get(7661));
    /**
     * Opened lazily by ensureOpen; it stays null until then, or after a failed open.
     */
    public RingFile ringFile;
    /**
     * Running total of record lengths during one readLogs pass; it is logged and set back to zero
     * at the end of that pass.
     */
    private int bytesRead;
    private final File file;

    /**
     * Messages of 4046 characters or more are cut to their first 4046 characters, and a null
     * message becomes a table string. On a JSON failure the error is logged, and the fields
     * already put are still returned.
     */
    public static String buildLogJson(int level, long time, String message) {
        if (message == null) {
            message = StringTable.get(7667);
        }
        if (message.length() >= 4046) {
            message = message.substring(0, 4046);
        }
        String cleaned = message.replaceAll(StringTable.get(7668), StringTable.get(7669)).replaceAll(StringTable.get(7670), StringTable.get(7669));
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringTable.get(7671), cleaned);
            jSONObject.put(StringTable.get(7672), level);
            jSONObject.put(StringTable.get(7673), time);
        } catch (JSONException unused) {
            Logger.e(StringTable.get(7674), StringTable.get(7675));
        }
        return jSONObject.toString();
    }

    public final List<LogInfo> readLogs() {
        String tag = StringTable.get(7678);
        final ArrayList arrayList = new ArrayList();
        if (this.file != null && this.file.exists()) {
            ensureOpen();
            if (this.ringFile == null) {
                return arrayList;
            }
            try {
                RingFile ringFile = this.ringFile;
                // Decodes one record per call and appends any entry that parses to the shared
                // list; the stream is closed whatever happens.
                RingFile.RecordReader recordReader = new RingFile.RecordReader() {
                    @Override
                    public final void readRecord(InputStream inputStream, int length) throws IOException {
                        LogStore.this.bytesRead += length;
                        try {
                            try {
                                // A record must fit this buffer, because RingInputStream.read
                                // rejects a count larger than the buffer's length.
                                byte[] buffer = new byte[16184];
                                int read = inputStream.read(buffer, 0, length);
                                if (read != 0 && read <= 16184) {
                                    String text = new String(buffer, LogStore.CHARSET);
                                    if (text.endsWith(StringTable.get(18873))) {
                                        text = text.substring(0, text.length() - 1);
                                    }
                                    LogInfo logInfo = LogStore.parseLogInfo(text);
                                    if (logInfo != null) {
                                        arrayList.add(logInfo);
                                    }
                                }
                            } catch (IOException unused) {
                                Logger.e(StringTable.get(18874), StringTable.get(18875));
                            }
                        } finally {
                            inputStream.close();
                        }
                    }
                };
                // Walk the records from the head, wrapping past the end of the file
                int position = ringFile.head.offset;
                for (int n = 0; n < ringFile.elementCount; n++) {
                    RingFile.Slot slot = ringFile.readSlot(position);
                    recordReader.readRecord(ringFile.new RingInputStream(slot), slot.length);
                    // The next record starts after this one's 4-byte length prefix and its data.
                    // For example, with capacity 4096, offset 4000 and length 200 the sum is 4204,
                    // which wraps to 4204 + 16 - 4096 = 124, just past the header.
                    position = slot.offset + 4 + slot.length;
                    if (position >= ringFile.capacity) {
                        position = (position + 16) - ringFile.capacity;
                    }
                }
            } catch (IOException unused) {
                Logger.e(tag, StringTable.get(7679));
            }
            // The reset runs after the walk even when reading stopped on an error, so each record
            // is returned at most once.
            try {
                this.ringFile.reset();
            } catch (IOException unused2) {
                Logger.e(tag, StringTable.get(7680));
            }
            Logger.d(tag, new StringBuilder(StringTable.get(7681)).append(this.bytesRead).toString());
            this.bytesRead = 0;
            Logger.d(tag, new StringBuilder(StringTable.get(7682)).append(arrayList.size()).toString());
        }
        return arrayList;
    }

    /**
     * Creates the RingFile only once. Any exception is only logged, which leaves ringFile null for
     * readLogs to treat as no data.
     */
    public final void ensureOpen() {
        if (this.ringFile != null) {
            return;
        }
        try {
            this.ringFile = new RingFile(this.file);
        } catch (Exception unused) {
            StringBuilder sb = new StringBuilder(StringTable.get(7676));
            sb.append(this.file);
            Logger.e(StringTable.get(7677), sb.toString());
        }
    }

    public LogStore(File file) {
        this.file = file;
    }

    /**
     * Returns null for empty text or on any JSON error, such as a missing key or a value of the
     * wrong type.
     */
    private static LogInfo parseLogInfo(String str) {
        LogInfo logInfo = null;
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString(StringTable.get(7662));
            logInfo = new LogInfo.Builder().setLevel(jSONObject.getInt(StringTable.get(7663))).setLogtime(jSONObject.getLong(StringTable.get(7664))).setContext(string).build();
            return logInfo;
        } catch (JSONException unused) {
            Logger.e(StringTable.get(7665), StringTable.get(7666));
            return logInfo;
        }
    }
}
