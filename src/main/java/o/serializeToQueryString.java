/*
 * Saves and loads small JSON files kept in one directory per id beneath the FileStorage base
 * directory: a single string, a string map, and a list of resetSingleUseParameters. Each path
 * getter combines the id with a fixed file name, so one id can hold one file of each kind. Readers
 * treat a missing or empty file as absent and delete it; a read or write that throws is logged and
 * its file deleted, so a broken file is dropped instead of failing again next time. Streams are
 * closed in finally blocks through CommonUtils.closeOrLog.
 */
package o;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.w;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class serializeToQueryString
{
    public static final Charset CHARSET;
    private final FileStorage properties;
    
    public serializeToQueryString(final FileStorage properties) {
        this.properties = properties;
    }
    
    /**
     * Returns the string under one fixed key of the file from getFile, or null when the file is
     * missing, empty, not valid JSON, or holds no value there.
     */
    public final String readString(final String s) {
        final File file = this.getFile(s);
        // The absent and the zero-length case both fall through to the delete at the end, so an
        // empty file is removed.
        if (file.exists() && file.length() != 0L) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                final String values = CommonUtils.streamToString(fileInputStream);
                final JSONObject jsonObject = new JSONObject(values);
                final String key = w.a(9726);
                String optString;
                // The isNull check makes both a missing key and a JSON null come back as Java
                // null.
                if (!jsonObject.isNull(key)) {
                    optString = jsonObject.optString(key, null);
                }
                else {
                    optString = null;
                }
                CrashLogger.getLogger().debug(w.a(9727) + optString + w.a(9728) + s);
                return optString;
            }
            catch (Exception ex) {
                CrashLogger.getLogger().error(w.a(9729), ex);
                // An unparsable file is removed, and null is returned after the finally block
                // closes the stream.
                delete(file);
            }
            finally {
                CommonUtils.closeOrLog(fileInputStream, w.a(9725));
            }
            return null;
        }
        CrashLogger.getLogger().debug(w.a(9730) + s);
        delete(file);
        return null;
    }
    
    /**
     * The flag picks the file: true writes the map file, false the plain file, and readMap needs
     * the same flag to find the data again. For example, writeMap("id", m, true) followed by
     * readMap("id", false) reads a different file and returns an empty map.
     */
    public final void writeMap(final String s, final Map<String, String> map, final boolean b) {
        File file;
        if (b) {
            file = this.getMapFile(s);
        }
        else {
            file = this.getPlainFile(s);
        }
        Writer writer = null;
        try {
            final String content = new JSONObject(map).toString();
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), serializeToQueryString.CHARSET));
            writer.write(content);
            writer.flush();
        }
        catch (Exception ex) {
            CrashLogger.getLogger().error(w.a(9732), ex);
            // Deleting on failure keeps a half-written file from being read later by readMap.
            delete(file);
        }
        finally {
            CommonUtils.closeOrLog(writer, w.a(9731));
        }
    }
    
    public final Map<String, String> readMap(final String s, final boolean b) {
        File file;
        if (b) {
            file = this.getMapFile(s);
        }
        else {
            file = this.getPlainFile(s);
        }
        // A missing or empty file yields Collections.emptyMap(), which cannot be modified, while a
        // parsed file yields a mutable HashMap.
        if (!file.exists() || file.length() == 0L) {
            delete(file);
            return Collections.emptyMap();
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            final String values = CommonUtils.streamToString(fileInputStream);
            final JSONObject jsonObject = new JSONObject(values);
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            final Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                final String key = iterator.next();
                String optString;
                // Values are read as strings and JSON nulls are kept as null entries; for example
                // {"a":"x","b":null} gives a=x and b=null.
                if (!jsonObject.isNull(key)) {
                    optString = jsonObject.optString(key, null);
                }
                else {
                    optString = null;
                }
                hashMap.put(key, optString);
            }
            return hashMap;
        }
        catch (Exception ex) {
            CrashLogger.getLogger().error(w.a(9739), ex);
            delete(file);
        }
        finally {
            CommonUtils.closeOrLog(fileInputStream, w.a(9738));
        }
        return Collections.emptyMap();
    }
    
    /**
     * Loads the list file for the id, returning an empty list when it is missing, empty or fails
     * to parse; a failed parse also deletes the file.
     */
    public final List<resetSingleUseParameters> readList(final String str) {
        final File file = this.getListFile(str);
        if (file.exists() && file.length() != 0L) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(file);
                final String values = CommonUtils.streamToString(fileInputStream);
                final List<resetSingleUseParameters> internalReadList = parseList(values);
                CrashLogger.getLogger().debug(w.a(9734) + internalReadList + w.a(9735) + str);
                return internalReadList;
            }
            catch (Exception ex) {
                CrashLogger.getLogger().error(w.a(9736), ex);
                delete(file);
            }
            finally {
                CommonUtils.closeOrLog(fileInputStream, w.a(9733));
            }
            return Collections.emptyList();
        }
        delete(file);
        return Collections.emptyList();
    }
    
    /**
     * Each path getter prepares the id's directory under baseDir through FileStorage.prepareDir
     * and names a fixed file inside it; the four fixed names keep the kinds of data apart.
     */
    public final File getFile(final String s) {
        return new File(FileStorage.prepareDir(new File(this.properties.baseDir, s)), w.a(9737));
    }
    
    private File getPlainFile(final String s) {
        return new File(FileStorage.prepareDir(new File(this.properties.baseDir, s)), w.a(9719));
    }
    
    private File getMapFile(final String s) {
        return new File(FileStorage.prepareDir(new File(this.properties.baseDir, s)), w.a(9722));
    }
    
    public final File getListFile(final String s) {
        return new File(FileStorage.prepareDir(new File(this.properties.baseDir, s)), w.a(9724));
    }
    
    private static List<resetSingleUseParameters> parseList(final String str) throws JSONException {
        // A missing key makes getJSONArray throw, which readList handles by deleting the file.
        final JSONArray jsonArray = new JSONObject(str).getJSONArray(w.a(9717));
        final ArrayList<resetSingleUseParameters> list = new ArrayList<resetSingleUseParameters>();
        for (int i = 0; i < jsonArray.length(); ++i) {
            final String string = jsonArray.getString(i);
            try {
                // An entry whose valueOf throws is logged and skipped, so one bad entry does not
                // lose the others.
                list.add(resetSingleUseParameters.valueOf(string));
            }
            catch (Exception ex) {
                CrashLogger.getLogger().error(w.a(9718) + string, ex);
            }
        }
        return list;
    }
    
    /**
     * Encodes each element with JSON_ENCODER and collects the resulting objects in an array under
     * one fixed key; an element whose encoding is not a JSON object is logged and left out.
     */
    public static String toJsonString(final List<resetSingleUseParameters> list) {
        final HashMap<String, JSONArray> hashMap = new HashMap<String, JSONArray>();
        final JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < list.size(); ++i) {
            final String content = resetSingleUseParameters.JSON_ENCODER.encode(list.get(i));
            try {
                jsonArray.put(new JSONObject(content));
            }
            catch (JSONException ex) {
                CrashLogger.getLogger().error(w.a(9720), ex);
            }
        }
        hashMap.put(w.a(9721), jsonArray);
        return new JSONObject(hashMap).toString();
    }
    
    public static void delete(final File file) {
        // A missing file or a failed delete is ignored; only a successful delete is logged.
        if (file.exists() && file.delete()) {
            CrashLogger.getLogger().verbose(w.a(9723) + file.getAbsolutePath());
        }
    }
    
    static {
        // Charset.forName throws if the name is unsupported, which would fail class
        // initialization.
        CHARSET = Charset.forName(w.a(9716));
    }
}
