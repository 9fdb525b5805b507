/*
 * Static helpers. normalizePath strips leading slashes and adds a fixed prefix. resolveStrategy
 * picks a BinaryImagesConverterFileIdStrategy from a code or, failing that, from text in a
 * description. readStream drains a stream into a String using a named charset.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

import hooks.android.StringTable;

public final class ClsFileOutputStream {
    public static String normalizePath(String s) {
        int i = 0;
        // Counts consecutive leading '/' characters. Example: //a/b gives i = 2, so the result is
        // the prefix followed by a/b. A string with no leading slash keeps all its characters.
        if (s.length() > 0) {
            // skip leading slashes
            for (int pos = 0; pos < s.length() && s.charAt(pos) == '/'; pos++) {
                i++;
            }
        }
        return StringTable.get(26810) + s.substring(i);
    }

    public static BinaryImagesConverterFileIdStrategy resolveStrategy(String code, String description) {
        int match;
        if (code != null) {
            // The hashCode comparison narrows the input to one candidate and equals confirms it,
            // so a different string that shares one of these hashes still gets -1. Match values 0
            // to 3 then select the four strategies in order.
            int hash = code.hashCode();
            if (hash != 2155) {
                if (hash != 2177) {
                    if (hash != 2627) {
                        if (hash == 2644 && code.equals(StringTable.get(26811))) {
                            match = 3;
                        } else {
                            match = -1;
                        }
                    } else if (code.equals(StringTable.get(26812))) {
                        match = 2;
                    } else {
                        match = -1;
                    }
                } else if (code.equals(StringTable.get(26813))) {
                    match = 1;
                } else {
                    match = -1;
                }
            } else if (code.equals(StringTable.get(26814))) {
                match = 0;
            } else {
                match = -1;
            }
            if (match == 0) {
                return BinaryImagesConverterFileIdStrategy.valueOf;
            }
            if (match == 1) {
                return BinaryImagesConverterFileIdStrategy.getCharacterSetECIByName;
            }
            if (match == 2) {
                return BinaryImagesConverterFileIdStrategy.values;
            }
            if (match == 3) {
                return BinaryImagesConverterFileIdStrategy.aa;
            }
        }
        // Reached when code is null or matches none of the four. The description checks run in the
        // same order as the code cases, so a description containing two of the markers resolves to
        // the earlier one.
        if (description != null) {
            if (description.contains(StringTable.get(26815))) {
                return BinaryImagesConverterFileIdStrategy.valueOf;
            }
            if (description.contains(StringTable.get(26816))) {
                return BinaryImagesConverterFileIdStrategy.getCharacterSetECIByName;
            }
            if (description.contains(StringTable.get(26817))) {
                return BinaryImagesConverterFileIdStrategy.values;
            }
            if (description.contains(StringTable.get(26818))) {
                return BinaryImagesConverterFileIdStrategy.aa;
            }
        }
        // F is returned when both inputs are null or nothing matches.
        return BinaryImagesConverterFileIdStrategy.F;
    }

    public static String readStream(InputStream inputStream, String charsetName) throws IOException {
        StringWriter stringWriter = new StringWriter();
        // An unsupported charset name makes this constructor throw UnsupportedEncodingException,
        // an IOException, before anything is read.
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charsetName);
        char[] buffer = new char[4096];
        while (true) {
            // Each pass reads up to 4096 chars and appends exactly the count returned. A result of
            // -1 marks end of stream.
            int read = inputStreamReader.read(buffer);
            if (-1 == read) {
                return stringWriter.toString();
            }
            stringWriter.write(buffer, 0, read);
        }
    }
}
