/*
 * Appends one log line to the ring-buffer file held by the LogStore of the LogStoreManager
 * singleton, then drops the oldest entries until used bytes are at most 65526. The file starts
 * with a 16-byte header that records capacity, entry count, and the offsets of the first and last
 * entries. Each entry is a 4-byte length followed by its bytes, and positions past the end wrap to
 * offset 16. Nothing is written while logStore is null, so CrashExecutor.init must run first.
 */
package o;

import android.text.TextUtils;

import com.huawei.agconnect.common.api.Logger;

import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.LogStore;
import app.LogStoreManager;
import app.RingFile;
import hooks.android.StringTable;

/**
 * 日志写任务类
 */
public final class LogWriteTask implements Runnable {
    /**
     * 管理器
     */
    final CrashExecutor manager;

    /**
     * 日志记录级别
     */
    final int level;
    /**
     * 日志标记
     */
    final String logTag;


    /**
     * 运行
     */
    @Override
    public final void run() {
        // The time is taken before the LogStoreManager lock, so the line records when the task ran,
        // not when the lock was acquired.
        long currentTime = System.currentTimeMillis();
        LogStoreManager logManager = LogStoreManager.getInstance();
        // The append and the trim both run under the LogStoreManager lock, so header, count and
        // first/last element stay consistent for everyone holding the same lock.
        synchronized (logManager) {
            LogStore logStore = logManager.logStore;
            if (logStore != null) {
                int mappedLevel = LogStoreManager.dcToAgc(level);
                // ensureOpen runs before any RingFile field is read below.
                logStore.ensureOpen();

                try {
                    String line = LogStore.buildLogJson(mappedLevel, currentTime, logTag);
                    if (!TextUtils.isEmpty(line)) {
                        StringBuilder lineBuilder = new StringBuilder();
                        lineBuilder.append(line);
                        lineBuilder.append(StringTable.get(27958));
                        String formatted = String.format(Locale.ENGLISH, StringTable.get(27959), lineBuilder.toString());
                        byte[] bytes = formatted.getBytes(LogStore.CHARSET);
                        RingFile ringFile = logStore.ringFile;
                        int length = bytes.length;
                        if (length < 0 || length > bytes.length) {
                            throw new IndexOutOfBoundsException();
                        }
                        // Each entry needs its payload plus a 4-byte length prefix.
                        int required = length + 4;
                        int remaining = ringFile.capacity - ringFile.usedBytes();
                        int position = 16;
                        //空间不足时扩展文件
                        if (remaining < required) {
                            int previousLength = ringFile.capacity;
                            int newLength;
                            // Each pass doubles the length and adds the new bytes to the free
                            // space. For example, capacity 4096 with 96 bytes free and 304
                            // required: one pass gives 4192 free and newLength 8192.
                            do {
                                remaining += previousLength;
                                newLength = previousLength << 1;
                                previousLength = newLength;
                            } while (remaining < required);
                            ringFile.raf.setLength(newLength);
                            ringFile.raf.getChannel().force(true);
                            // End of the last entry, wrapped the same way as new positions: a
                            // value at or past the old capacity becomes 16 plus the overflow.
                            int endOfLast = ringFile.tail.offset + 4 + ringFile.tail.length;
                            int oldLength = ringFile.capacity;
                            if (endOfLast >= oldLength) {
                                endOfLast += 16;
                                endOfLast -= oldLength;
                            }
                            //环绕部分移到扩展区
                            if (endOfLast < ringFile.head.offset) {
                                FileChannel channel = ringFile.raf.getChannel();
                                channel.position(ringFile.capacity);
                                long count = endOfLast - 4;
                                if (channel.transferTo(16L, count, channel) != count) {
                                    throw new AssertionError(StringTable.get(27960));
                                }
                            }
                            if (ringFile.tail.offset < ringFile.head.offset) {
                                // The tail shifts by the old capacity minus the header. For
                                // example, tail 100 with capacity 4096 becomes 4180.
                                int newLastPosition = ringFile.capacity + ringFile.tail.offset - 16;
                                ringFile.writeHeader(newLength, ringFile.elementCount, ringFile.head.offset, newLastPosition);
                                ringFile.tail = new RingFile.Slot(newLastPosition, ringFile.tail.length);
                            } else {
                                ringFile.writeHeader(newLength, ringFile.elementCount, ringFile.head.offset, ringFile.tail.offset);
                            }
                            // The in-memory capacity changes only after the header on disk holds
                            // the new length.
                            ringFile.capacity = newLength;
                        }
                        boolean wasEmpty = ringFile.elementCount == 0;
                        if (!wasEmpty) {
                            // The next entry starts right after the tail. For example, capacity
                            // 4096 with the tail at 4000 and length 200 gives 4204, which wraps to
                            // 4204+16-4096=124. An empty file starts at 16.
                            position = ringFile.tail.offset + 4 + ringFile.tail.length;
                            int currentLength = ringFile.capacity;
                            if (position >= currentLength) {
                                position += 16;
                                position -= currentLength;
                            }
                        }
                        //追加新条目
                        RingFile.Slot newLast = new RingFile.Slot(position, length);
                        // The header buffer is reused as scratch space for the 4-byte length
                        // prefix.
                        RingFile.writeInt(ringFile.header, 0, length);
                        ringFile.writeAt(newLast.offset, ringFile.header, 0, 4);
                        ringFile.writeAt(newLast.offset + 4, bytes, 0, length);
                        int firstPosition = wasEmpty ? newLast.offset : ringFile.head.offset;
                        // The header is rewritten after the data, so its count and last offset
                        // point at a finished entry. The in-memory tail, count and, for a first
                        // entry, head are then updated to match.
                        ringFile.writeHeader(ringFile.capacity, ringFile.elementCount + 1, firstPosition, newLast.offset);
                        ringFile.tail = newLast;
                        ringFile.elementCount++;
                        if (wasEmpty) {
                            ringFile.head = newLast;
                        }
                        //超过上限时删除最早的条目
                        while (logStore.ringFile.elementCount != 0
                                && logStore.ringFile.usedBytes() > 65526) {
                            RingFile trimmed = logStore.ringFile;
                            if (trimmed.elementCount == 0) {
                                throw new NoSuchElementException();
                            }
                            if (trimmed.elementCount == 1) {
                                // With one entry left, reset empties the file and the loop
                                // condition is checked again.
                                trimmed.reset();
                                continue;
                            }
                            // The new head follows the old one, wrapped like other positions, and
                            // its length is read from its own 4-byte prefix.
                            int nextPosition = trimmed.head.offset + 4 + trimmed.head.length;
                            int trimmedLength = trimmed.capacity;
                            if (nextPosition >= trimmedLength) {
                                nextPosition += 16;
                                nextPosition -= trimmedLength;
                            }
                            trimmed.readAt(nextPosition, trimmed.header, 0, 4);
                            int nextLength = RingFile.readInt(trimmed.header, 0);
                            trimmed.writeHeader(trimmed.capacity, trimmed.elementCount - 1, nextPosition, trimmed.tail.offset);
                            trimmed.elementCount--;
                            trimmed.head = new RingFile.Slot(nextPosition, nextLength);
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including I/O errors or the AssertionError above, is logged and
                    // this line is lost. The lock is released as run exits.
                    Logger.e(StringTable.get(27961), StringTable.get(27962));
                }

            }
        }
    }

    public LogWriteTask(CrashExecutor manager, int level, String logTag) {
        this.manager = manager;
        this.level = level;
        this.logTag = logTag;
    }
}
