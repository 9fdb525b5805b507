/*
 * Compresses a byte array with Deflater at default settings and returns the whole zlib stream in
 * one array. The deflater's native memory is released and the stream closed whether or not
 * compression throws.
 */
package com.huawei.hms.analytics.framework.compress;

import com.huawei.hms.analytics.core.log.HiLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;

import hooks.android.w;

public final class ZlibCompressor {
    public static byte[] deflate(byte[] input) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Deflater def = new Deflater();
        try {
            def.setInput(input);
            // finish() must come before the loop; without it finished() never turns true and the
            // loop would not end.
            def.finish();
            // Output is drained in 1024-byte chunks, so a 3000-byte result takes three passes.
            byte[] buf = new byte[1024];
            while (!def.finished()) {
                int count = def.deflate(buf);
                bos.write(buf, 0, count);
            }
            byte[] bytes = bos.toByteArray();
            return bytes;
        } finally {
            def.end();
            closeQuietly(bos);
        }
    }

    private static void closeQuietly(OutputStream stream) {
        try {
            stream.close();
        } catch (IOException ec) {
            HiLog.w(w.a(17220), w.a(17221));
        }
    }
}
