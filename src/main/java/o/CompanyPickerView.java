/*
 * Variant of ContactPickerView that only changes how files are written: createOutputStream wraps
 * the file stream in GZIP compression.
 */
package o;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

public final class CompanyPickerView extends ContactPickerView {
    public CompanyPickerView(Context context, File file, String str, String str2) throws IOException {
        super(context, file, str, str2);
    }

    @Override
    public final OutputStream createOutputStream(File file) throws IOException {
        // Closing the returned stream writes the GZIP trailer and closes the file.
        return new GZIPOutputStream(new FileOutputStream(file));
    }
}
