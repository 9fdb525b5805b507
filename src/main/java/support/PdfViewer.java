package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a statement PDF that a reply carries as Base64 text in the device's PDF viewer, through
 * the app's file provider.
 */
public final class PdfViewer {
    private static final String PDF_TYPE = "application/pdf";

    private PdfViewer() {
    }

    /**
     * Whether an installed app can show a PDF.
     */
    public static boolean canOpen(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType(PDF_TYPE);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Writes the decoded PDF to the app's private cache folder and opens it; a write failure
     * opens nothing.
     */
    public static void open(Context context, String base64Pdf) {
        File file = new File(context.getCacheDir(), "statement.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64Pdf, Base64.DEFAULT));
        } catch (IOException e) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, PDF_TYPE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
