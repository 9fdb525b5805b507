package o;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Event files kept in a working directory: the working file takes new events, and finished files
 * go to the target directory beside it. Subclasses choose how a file is written.
 */
public class ContactPickerView {
    protected final Context context;
    protected final File workingFile;
    protected final File targetDirectory;

    public ContactPickerView(Context context, File workingDirectory, String workingFileName, String targetDirectoryName) throws IOException {
        this.context = context;
        this.workingFile = new File(workingDirectory, workingFileName);
        this.targetDirectory = new File(workingDirectory, targetDirectoryName);
        if (!this.targetDirectory.isDirectory() && !this.targetDirectory.mkdirs()) {
            throw new IOException(this.targetDirectory.getPath());
        }
    }

    public OutputStream createOutputStream(File file) throws IOException {
        return new FileOutputStream(file);
    }
}
