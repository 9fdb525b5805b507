/*
 * Computes a CRC32 over a ZIP file's central directory. It locates the end-of-central-directory
 * record by scanning backwards from the end of the file, reads the directory's size and offset
 * from it, and then checksums exactly those bytes in 16 KB chunks. I/O failures and a missing
 * record are rethrown without being declared.
 */
package o;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

public final class fillInStackTrace {
    fillInStackTrace() {
    }

    public static long getCharacterSetECIByName(File file) {
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                // 22 bytes is the smallest end record, one with no comment. A file shorter than
                // that cannot contain one, so a ZipException is thrown at once.
                long position = raf.length() - 22;
                if (position < 0) {
                    StringBuilder stringBuilder = new StringBuilder("File too short to be a zip file: ");
                    stringBuilder.append(raf.length());
                    throw new ZipException(stringBuilder.toString());
                }

                // The archive comment can be up to 65535 bytes, so the search goes back at most
                // about 64 KB but never below 0. For a 100-byte file, position starts at 78, min
                // is 0, and offsets 78 down to 0 are tried.
                long min = Math.max(0, position - 65536);
                // The signature is byte-swapped because RandomAccessFile.readInt reads big-endian
                // while ZIP stores values little-endian.
                int ENDSIG = Integer.reverseBytes(101010256);
                do {
                    raf.seek(position);
                    if (raf.readInt() == ENDSIG) {
                        // Skips the two disk numbers and the two entry counts (2 bytes each) to
                        // reach the central directory size.
                        raf.skipBytes(2);
                        raf.skipBytes(2);
                        raf.skipBytes(2);
                        raf.skipBytes(2);

                        CentralDirectoryInfo cdir = new CentralDirectoryInfo();
                        // The mask reads the 32-bit little-endian field as unsigned, so values
                        // above 2^31 do not turn negative.
                        cdir.size = ((long) Integer.reverseBytes(raf.readInt())) & 0xFFFFFFFFL;
                        cdir.offset = ((long) Integer.reverseBytes(raf.readInt())) & 0xFFFFFFFFL;

                        CRC32 crc = new CRC32();
                        long stillToRead = cdir.size;
                        raf.seek(cdir.offset);
                        // Reads at most 16384 bytes per pass and never more than remain. A size of
                        // 0 reads nothing and returns the CRC of no data, which is 0.
                        int length = (int) Math.min(16384, stillToRead);
                        byte[] buffer = new byte[16384];
                        int count = raf.read(buffer, 0, length);
                        // Stops at end of file or once the whole directory has been read. A
                        // truncated file therefore returns the CRC of the bytes that exist.
                        while (count != -1) {
                            crc.update(buffer, 0, count);
                            stillToRead -= (long) count;
                            if (stillToRead == 0) {
                                break;
                            }
                            count = raf.read(buffer, 0, (int) Math.min(16384, stillToRead));
                        }
                        return crc.getValue();
                    }
                    position--;
                } while (position >= min);
                throw new ZipException("End Of Central Directory signature not found");
            } finally {
                // The file is closed on every path, including the return and the throws.
                raf.close();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; its return type only lets this line be written as a throw
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static class CentralDirectoryInfo {
        long offset;
        long size;
    }
}
