/*
 * File helpers: one reads a text file line by line into one string without line breaks, logging
 * errors and returning what was read; the other creates a missing file and its parent directories,
 * throwing IOException when a step fails.
 */
package pushagent;

import com.huawei.hms.support.log.HMSLog;
import com.huawei.hms.utils.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import hooks.android.w;

/**
 * File Util class.
 *
 */
public abstract class FileUtils {

    /**
     * read File Contents.
     *
     * @param filePath file path
     * @return file contents, lines joined without separators
     */

    public static String readFileContents(String filePath) {

        BufferedReader br = null;
        InputStreamReader inputStreamReader = null;
        String tag = w.a(30427);
        File file = new File(filePath);
        StringBuilder content = new StringBuilder();
        try {
            inputStreamReader = new InputStreamReader(new FileInputStream(file), w.a(30428));
            br = new BufferedReader(inputStreamReader);
            String line;
            // readLine strips line terminators, so a file holding "a\nb" yields "ab". A missing
            // file yields "" after logging, and a read error midway returns the lines read so far.
            while ((line = br.readLine()) != null) {
                content.append(line);
            }
        } catch (FileNotFoundException e) {
            HMSLog.e(tag, w.a(30430));
        } catch (IOException e) {
            HMSLog.e(tag, w.a(30429));
        } finally {
            // The finally block runs on every path, so the streams are closed even after an
            // exception.
            IOUtils.closeQuietly(inputStreamReader);
            IOUtils.closeQuietly(br);

        }
        return content.toString();
    }

    /**
     * 判断文件是否存在，如果不存在则创建文件.
     *
     * @param file 文件
     */
    public static void ensureFileExists(File file) throws IOException {
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            String tag = w.a(30431);
            // A bare relative name such as "x.txt" has no parent, which is reported as an error
            // here.
            if (parentFile == null) {
                HMSLog.e(tag, w.a(30436));
                throw new IOException(w.a(30437));
            }
            // An existing parent short-circuits the check, so mkdirs is called only when the
            // parent is missing.
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                HMSLog.e(tag, w.a(30432));
                throw new IOException(w.a(30433));
            }
            // createNewFile returns false when the file appeared after the exists check, and that
            // case also throws.
            if (!file.createNewFile()) {
                HMSLog.e(tag, w.a(30434));
                throw new IOException(w.a(30435));
            }
        }
    }
}
