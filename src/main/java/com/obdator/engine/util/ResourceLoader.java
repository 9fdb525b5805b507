package com.obdator.engine.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import hooks.android.StringTable;

/**
 * Hex digest helpers for files, plus a hex-string decoder.
 */
public final class ResourceLoader {

    /**
     * A missing file returns a fixed table string instead of throwing. An unavailable algorithm
     * closes the stream and throws RuntimeException.
     */
    public static String hashFileUpper(String fileName) {

        InputStream in = null;
        try {
            in = new FileInputStream(fileName);
        } catch (FileNotFoundException e) {
            return StringTable.get(6655);
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(StringTable.get(6653));
        } catch (NoSuchAlgorithmException e) {
            // Unlikely event handled.
            try {
                in.close();
            } catch (Exception e1) {
            }
            throw new RuntimeException(StringTable.get(6654) + e.getLocalizedMessage());
        }
        // Run the hash function.
        return digestStream(in, digest);
    }

    /**
     * Reads 32 KiB blocks until read returns -1. On IOException the partial digest is dropped and
     * only the starting string is returned.
     */
    private static String digestStream(InputStream in, MessageDigest digest) {
        String hexStr = StringTable.get(6652);
        byte[] block = new byte[32 * 1024];

        int numRead;
        try {
            for (;;) {
                numRead = in.read(block);
                if (numRead > 0) {
                    digest.update(block, 0, numRead);
                }
                if (numRead == -1) {
                    break;
                }
            }
            in.close();
        } catch (IOException e) {
            return hexStr;
        }

        byte[] hash = digest.digest();

        for (int i = 0; i < hash.length; i++) {
            // Adding 0x100 makes three hex digits, so substring(1) keeps a zero-padded pair: 0x0A
            // gives "10a", then "0a".
            hexStr += Integer.toString((hash[i] & 0xFF) + 0x100, 16)
                    .substring(1);
        }

        return hexStr.toUpperCase();
    }

    /**
     * Any failure, including a missing file or algorithm, returns null. The stream is closed in
     * finally.
     */
    public static String hashFileLower(String filename) {
        try {
            InputStream fis = new FileInputStream(new File(filename));

            byte[] buffer = new byte[1024];
            MessageDigest digest = MessageDigest.getInstance(StringTable.get(6656));
            try {
                int numRead;

                do {
                    numRead = fis.read(buffer);
                    if (numRead > 0) {
                        digest.update(buffer, 0, numRead);
                    }
                } while (numRead != -1);
            } finally {
                fis.close();
            }

            byte[] hash = digest.digest();

            String hexStr = StringTable.get(6657);
            try {
                for (int i = 0; i < hash.length; i++) {
                    hexStr += Integer.toString((hash[i] & 0xFF) + 0x100, 16)
                            .substring(1);
                }
            } catch (Exception inobyss) {
                // No Op.
                hexStr = null;
            }

            if (hexStr != null) {
                hexStr = hexStr.toLowerCase();
            }
            return hexStr;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Two characters per byte: "0aFF" gives {0x0A, (byte) 0xFF}. A non-hex pair gives null rather
     * than a partial array.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] b = null;
        try {
            int length = hex.length();
            b = new byte[length / 2];
            for (int i = 0; i < length; i += 2) {
                b[i / 2] = (byte) Integer.parseInt(
                        hex.substring(i, i + 2), 16);
            }
        } catch (NumberFormatException inobyss) {
            b = null;
        }
        return b;
    }
}
