package o;

import android.text.TextUtils;

import com.huawei.agconnect.common.api.Logger;

import java.nio.channels.FileChannel;
import java.util.Locale;
import java.util.NoSuchElementException;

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
        // The time is taken before the LogManager lock, so the line records when the task ran, not
        // when the lock was acquired.
        long currentTime = System.currentTimeMillis();
        LogManager logManager = LogManager.getInstance();
        int level = this.level;
        String logTag = this.logTag;
        // The append and the trim both run under the LogManager lock, so header, count and
        // first/last element stay consistent for everyone holding the same lock.
        synchronized (logManager) {
            LogFile logFile = logManager.logFile;
            if (logFile != null) {
                int mappedLevel = LogManager.mapLevel(level);
                logFile.ensureOpen();

                try {
                    String line = LogFile.formatLine(mappedLevel, currentTime, logTag);
                    if (!TextUtils.isEmpty(line)) {
                        StringBuilder lineBuilder = new StringBuilder();
                        lineBuilder.append(line);
                        lineBuilder.append(StringTable.get(27958));
                        String formatted = String.format(Locale.ENGLISH, StringTable.get(27959), lineBuilder.toString());
                        byte[] bytes = formatted.getBytes(LogFile.CHARSET);
                        RingFile ringFile = logFile.ringFile;
                        int length = bytes.length;
                        if (length < 0 || length > bytes.length) {
                            throw new IndexOutOfBoundsException();
                        }
                        // Each record is a 4-byte length prefix followed by its bytes, so a
                        // 100-byte line needs 104 bytes.
                        int required = length + 4;
                        int remaining = ringFile.fileLength - ringFile.usedBytes();
                        // Records start after the 16-byte header, so the first record in an empty
                        // file is written at offset 16.
                        int position = 16;
                        //空间不足时扩展文件
                        if (remaining < required) {
                            int previousLength = ringFile.fileLength;
                            int newLength;
                            do {
                                remaining += previousLength;
                                newLength = previousLength << 1;
                            } while (remaining < required);
                            ringFile.file.setLength(newLength);
                            // The new length is forced to disk before the header is rewritten to
                            // claim it.
                            ringFile.file.getChannel().force(true);
                            int endOfLast = ringFile.lastElement.position + 4 + ringFile.lastElement.length;
                            int oldLength = ringFile.fileLength;
                            // Offsets past the end wrap to just after the header: with a length of
                            // 4096, offset 4100 becomes 20.
                            if (endOfLast >= oldLength) {
                                endOfLast += 16;
                                endOfLast -= oldLength;
                            }
                            //环绕部分移到扩展区
                            if (endOfLast < ringFile.firstElement.position) {
                                FileChannel channel = ringFile.file.getChannel();
                                channel.position(ringFile.fileLength);
                                long count = endOfLast - 4;
                                if (channel.transferTo(16L, count, channel) != count) {
                                    throw new AssertionError(StringTable.get(27960));
                                }
                            }
                            // A last record that sat before the first one was moved by that copy,
                            // so its position shifts by the old length minus 16.
                            if (ringFile.lastElement.position < ringFile.firstElement.position) {
                                int newLastPosition = ringFile.fileLength + ringFile.lastElement.position - 16;
                                ringFile.writeHeader(newLength, ringFile.elementCount, ringFile.firstElement.position, newLastPosition);
                                ringFile.lastElement = new RingFile.Element(newLastPosition, ringFile.lastElement.length);
                            } else {
                                ringFile.writeHeader(newLength, ringFile.elementCount, ringFile.firstElement.position, ringFile.lastElement.position);
                            }
                            ringFile.fileLength = newLength;
                        }
                        boolean wasEmpty = ringFile.elementCount == 0;
                        if (!wasEmpty) {
                            position = ringFile.lastElement.position + 4 + ringFile.lastElement.length;
                            int currentLength = ringFile.fileLength;
                            if (position >= currentLength) {
                                position += 16;
                                position -= currentLength;
                            }
                        }
                        //追加新条目
                        RingFile.Element newLast = new RingFile.Element(position, length);
                        RingFile.writeInt(ringFile.buffer, 0, length);
                        ringFile.ringWrite(newLast.position, ringFile.buffer, 0, 4);
                        ringFile.ringWrite(newLast.position + 4, bytes, 0, length);
                        int firstPosition = wasEmpty ? newLast.position : ringFile.firstElement.position;
                        // The header on disk is updated first. The in-memory count and last
                        // element are updated after it.
                        ringFile.writeHeader(ringFile.fileLength, ringFile.elementCount + 1, firstPosition, newLast.position);
                        ringFile.lastElement = newLast;
                        ringFile.elementCount++;
                        if (wasEmpty) {
                            ringFile.firstElement = newLast;
                        }
                        //超过上限时删除最早的条目
                        while (logFile.ringFile.elementCount != 0
                                && logFile.ringFile.usedBytes() > 65526) {
                            RingFile trimmed = logFile.ringFile;
                            if (trimmed.elementCount == 0) {
                                throw new NoSuchElementException();
                            }
                            if (trimmed.elementCount == 1) {
                                trimmed.clear();
                                continue;
                            }
                            int nextPosition = trimmed.firstElement.position + 4 + trimmed.firstElement.length;
                            int trimmedLength = trimmed.fileLength;
                            if (nextPosition >= trimmedLength) {
                                nextPosition += 16;
                                nextPosition -= trimmedLength;
                            }
                            // The next record's length prefix is read so it can become the new
                            // first element.
                            trimmed.ringRead(nextPosition, trimmed.buffer, 0, 4);
                            int nextLength = RingFile.readInt(trimmed.buffer, 0);
                            trimmed.writeHeader(trimmed.fileLength, trimmed.elementCount - 1, nextPosition, trimmed.lastElement.position);
                            trimmed.elementCount--;
                            trimmed.firstElement = new RingFile.Element(nextPosition, nextLength);
                        }
                    }
                } catch (Exception e) {
                    // Any failure drops this line and is only logged.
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
