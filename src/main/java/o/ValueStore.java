/*
 * Process-wide store mapping a key to a value picked out of a parameter string, plus a summary of
 * those parameters. putFromString splits the string into name/value pairs, and storeEntry extracts
 * and shortens one chosen parameter as the value, skipping the entry if none results. Entry joins
 * the pairs into the summary text. getValue and getSummary read the map under the instance's
 * monitor. clear empties the map and drops the singleton, so the next getInstance creates an empty
 * one.
 */
package o;

import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;

import hooks.android.StringTable;

public class ValueStore
{
  /**
   * Wraps a value and its parameters, plus a summary string built from the parameters.
   */
  final class Entry {
    private LinkedHashMap<String,String> params;
    String value;
    String summary;

    private Entry(String value, LinkedHashMap<String,String> params) {
      this.value = value;
      this.params = params;
      // With null or empty params no summary is built and summary stays null.
      if(this.params != null && this.params.size() > 0) {
        StringBuilder builder = new StringBuilder();
        Iterator<String> keys = this.params.keySet().iterator();
        while(keys.hasNext()) {
          String name = keys.next();
          String val = this.params.get(name);
          // A pair with a null name or value contributes only its name, which StringBuilder writes
          // as "null" if the name is null.
          if (name == null || val == null)
            builder.append(name);
          else
            builder.append(name).append(StringTable.lookup(16245)).append(val);
          if(keys.hasNext())
            builder.append(StringTable.lookup(16246));
        }
        this.summary = builder.toString();

        // A summary that trims to one fixed string is replaced by null.
        if(StringTable.lookup(16247).equals(this.summary.trim())) {
          this.summary = null;
        }
      }
    }

  }

  /**
   * Singleton.
   */
  private static ValueStore instance = null;
  /**
   * Synchronizes on the class on every call, not only on first creation.
   */
  public static ValueStore getInstance() {
    synchronized(ValueStore.class) {
      if(instance == null)
        instance = new ValueStore(); 
      return instance;
    }
  }

  /**
   * Entries by key, in insertion order.
   */
  private LinkedHashMap<String,Entry> entries = new LinkedHashMap<String,Entry>();

  private ValueStore() { }//private constructor

  /**
   * Picks the value out of the parameters and shortens it depending on its length.
   * @param data 
   */
  private static String extractValue(LinkedHashMap<String,String> data) {
    // Uses the parameter under one fixed name, trimmed. If it contains a marker, the first four
    // characters are dropped and the text is cut one character before the next marker. The result
    // is then shortened by length: up to 10 characters are kept whole, 11 to 20 give indices 2 to
    // 8, 21 to 30 give indices 13 to 18, and over 30 give indices 21 to 28. E.g. a 15-character
    // value returns 7 characters starting at index 2.
    if (data!=null) {
      String value = data.get(StringTable.lookup(4120));
      if ((value!=null)&&(!value.trim().equals(StringTable.lookup(4121)))) {
        value = value.trim();
        if (value.contains(StringTable.lookup(4122))) {
          value = value.substring(4, value.length());
          int markerAt = value.indexOf(StringTable.lookup(4122));
          if (markerAt >= 0)
            value = value.substring(0, Math.max(markerAt-1, 0));
        } else {
          value = value.substring(0, value.length());
        }
        if (value.length()<=10) {
          return value;
        } else if (value.length()>10 && value.length()<=20) {
          return value.substring(2, 9);
        } else if (value.length()>20 && value.length()<=30) {
          return value.substring(13, 19);
        } else if (value.length()>30) {
          return value.substring(21, 29);
        }
      }
    }
    return null;
  }


  /**
   * Splits the parameter string into key-value pairs and stores them under the given key.
   * @param key
   * @param params
   */
  public final void putFromString(String key, String params) {
    // Each piece is split into name and value; only the first two parts are used, both are
    // trimmed, and pieces with fewer than two parts or with a name or value equal to a fixed
    // string after trimming are skipped. A repeated name keeps its first position but takes the
    // later value.
    if (key!=null && params!=null
        && !params.trim().equals(StringTable.lookup(4128))) {
      String[] paramsArray = params.split(StringTable.lookup(4129));
      String pKey, pVal;
      if(paramsArray.length > 0) {
        LinkedHashMap<String,String> map = new LinkedHashMap<String,String>();
        for(String arg : paramsArray) {
          if(arg!=null && !arg.trim().equals(StringTable.lookup(4128))) {
            String[] entryParts = arg.split(StringTable.lookup(4130));
            if(entryParts.length > 1) {
              pKey = entryParts[0];
              if(pKey!=null && !pKey.trim().equals(StringTable.lookup(4128))) {
                pVal = entryParts[1];
                if(pVal!=null && !pVal.trim().equals(StringTable.lookup(4128))) {
                  pKey = entryParts[0].trim();
                  pVal = entryParts[1].trim();
                  map.put(pKey, pVal);
                }
              }
            }
          }
        }
        if(map.size()>0)
          storeEntry(key, map);
      } else {
        // Reached only when the first split returns an empty array, which String.split does when
        // the input consists solely of separator matches.
        String[] entryParts = params.split(StringTable.lookup(4130));
        if(entryParts.length > 1) {
          LinkedHashMap<String,String> map = new LinkedHashMap<String,String>(1);
          pKey = entryParts[0];
          if(pKey!=null&& !pKey.trim().equals(StringTable.lookup(4128))) {
            pVal = entryParts[1];
            if(pVal!=null && !pVal.trim().equals(StringTable.lookup(4128))) {
              pKey = entryParts[0].trim();
              pVal = entryParts[1].trim();
              map.put(pKey, pVal);
            }
          }
          if(map.size()>0)
            storeEntry(key, map);
        }
      }
    }
  }

  /**
   * Add or replace a key-value pair and its parameters.
   * @param key
   * @param paramsMap
   */
  private void storeEntry(String key, LinkedHashMap<String,String> paramsMap) { 
    synchronized(this) { 
      if(key==null)
        return;

      String filteredValue = extractValue(paramsMap);
      // When the extracted value is null or trims to one fixed string nothing is stored, so an
      // existing entry under key stays.
      if(filteredValue==null || StringTable.lookup(4117).equals(filteredValue.trim()))
        return;

      Entry entry = new Entry(filteredValue, paramsMap);

      //put new entries
      ValueStore valStore = ValueStore.getInstance();
      // Replacing an existing key keeps that key's original position in the insertion order.
      valStore.entries.put(key, entry);

      int count = valStore.entries.size();

      if (DebugFlags.DEBUG)
        Log.d(StringTable.lookup(4119), new StringBuilder(StringTable.lookup(4118)).append(count).toString());

    }
  }


  public final static String getValue(String key) {
    String value = null;
    ValueStore valStore = getInstance();
    Entry data;
    synchronized(valStore) {
      // Only the map read is locked; the debug log afterwards uses the entry already fetched.
      data = valStore.entries.get(key);
    }
    if(data!=null) {
      value = data.value;
      if(DebugFlags.DEBUG)
        Log.d(StringTable.lookup(4116), new StringBuilder(StringTable.lookup(4112)).append(key).append(StringTable.lookup(4113)).append(data.value)
                                         .append(StringTable.lookup(4114)).append(data.summary).append(StringTable.lookup(4115)).toString());
    }
    return value;
  }


  public final static String getSummary(String key) {
    String summary = null;
    ValueStore valStore = getInstance();
    Entry data;
    synchronized(valStore) {
      data = valStore.entries.get(key);
    }
    if(data!=null) {
      summary = data.summary;
      if(DebugFlags.DEBUG)
        Log.d(StringTable.lookup(4127), new StringBuilder(StringTable.lookup(4123)).append(key).append(StringTable.lookup(4124)).append(data.value)
                                         .append(StringTable.lookup(4125)).append(data.summary).append(StringTable.lookup(4126)).toString());
    }
    return summary;
  }


  public final static void clear() {
    // After this, getInstance creates a new, empty store.
    if(instance!=null)
      if(instance.entries != null) {
        instance.entries.clear(); //clear the linked map first
        instance.entries = null;
      }
      instance = null;
  }

}
