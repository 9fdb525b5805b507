package app;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A session's log kept in one file: each write appends a line with its time and message. The file
 * is opened on the first write and kept open until close.
 */
final class FileStore implements ValueStore {
    private final File file;
    private Writer writer;

    FileStore(File file) {
        this.file = file;
    }

    @Override
    public final synchronized void write(long time, String message) {
        try {
            if (this.writer == null) {
                this.writer = new OutputStreamWriter(new FileOutputStream(this.file, true), StandardCharsets.UTF_8);
            }
            this.writer.write(time + " " + message.replace('\n', ' ').replace('\r', ' ') + "\n");
            this.writer.flush();
        } catch (IOException e) {
            close();
        }
    }

    /**
     * Null when nothing has been written or the file can't be read.
     */
    @Override
    public final synchronized String read() {
        if (!this.file.exists() || this.file.length() == 0) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final synchronized void close() {
        if (this.writer != null) {
            try {
                this.writer.close();
            } catch (IOException ignored) {
            }
            this.writer = null;
        }
    }
}
