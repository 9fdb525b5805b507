/*
 * Builds a read-only map of event parameters from a raw map, passing every key and value through
 * sanitizers that trim overlong text and log a warning through the given ManagedComponent. The
 * constructor also looks in the optional zzbk list for an entry whose id matches a table string,
 * and uses its value as screenClass. That value can add one parameter and remove another. The
 * getters read only the finished map and the scalar fields.
 */
package o;

import android.text.TextUtils;

import com.google.android.gms.internal.gtm.zzbk;

import app.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

public final class EventParams {
   private final Map<String, String> params;
   private final long sessionId;
   private final String screenClass;
   private final long timestamp;
   private final int priority;
   private final boolean hasTimestamp;
   private final List<zzbk> items;

   public EventParams(ManagedComponent logger, Map<String, String> eventParams, long sessionId, boolean sampleRate) {
      this(logger, eventParams, sessionId, sampleRate, 0L, 0, null);
   }
   public EventParams(ManagedComponent logger, Map<String, String> eventParams, long sessionId, boolean sampleRate, long timestamp, int priority) {
      this(logger, eventParams,  sessionId,  sampleRate,  timestamp,  priority, null);
   }
   public EventParams(ManagedComponent logger, Map<String, String> eventParams, long sessionId, boolean sampleRate, long timestamp, int priority, List<zzbk> productActionList) {
      Preconditions.checkNotNull(logger);
      Preconditions.checkNotNull(eventParams);
      this.sessionId = sessionId;
      this.hasTimestamp = sampleRate;
      this.timestamp = timestamp;
      this.priority = priority;
      // A null list becomes the empty list, so getItems never returns null; a non-null list is
      // stored by reference, not copied.
      this.items = productActionList != null ? productActionList : Collections.emptyList();
      String productActionString = null;
      if (productActionList != null) {
         // Only the first matching entry counts: the break keeps later entries with the same id
         // from replacing its value.
         for (Iterator<zzbk> iterator = productActionList.iterator(); iterator.hasNext(); ) {
            zzbk productAction = iterator.next();
            if (StringTable.get(16957).equals(productAction.getId())) {
               productActionString = productAction.getValue();
               break;
            }
         }
      }

      // An empty or missing value leaves screenClass null, which skips the step that runs after
      // both passes.
      this.screenClass = !TextUtils.isEmpty(productActionString) ? productActionString : null;
      // Two different input keys can end up with the same sanitized key, for example two names
      // that share their first 256 characters, so the later put wins.
      Map<String, String> sanitized = new HashMap<>();
      Iterator<Map.Entry<String, String>> entries = eventParams.entrySet().iterator();

      // Keys matching isParamKey go in first; the remaining keys may overwrite them.
      Map.Entry<String, String> entry;
      String key;
      while(entries.hasNext()) {
         entry = entries.next();
         if (isParamKey(entry.getKey())) {
            key = sanitizeKey(logger, entry.getKey());
            if (key != null) {
               sanitized.put(key, sanitizeValue(logger, entry.getValue()));
            }
         }
      }

      entries = eventParams.entrySet().iterator();

      while(entries.hasNext()) {
         entry = entries.next();
         if (!isParamKey(entry.getKey())) {
            key = sanitizeKey(logger, entry.getKey());
            if (key != null) {
               sanitized.put(key, sanitizeValue(logger, entry.getValue()));
            }
         }
      }

      // This step runs after both passes, so it sees the finished map: screenClass is offered to
      // Rattr.putIfAbsent under the key at 16958, and for either of the two listed screenClass
      // values the key at 16961 is dropped even if the input map set it.
      if (!TextUtils.isEmpty(this.screenClass)) {
         Rattr.putIfAbsent(sanitized, StringTable.get(16958), this.screenClass);
         if (this.screenClass.equals(StringTable.get(16959)) || this.screenClass.equals(StringTable.get(16960))) {
            sanitized.remove(StringTable.get(16961));
         }
      }

      this.params = Collections.unmodifiableMap(sanitized);
   }

   /**
    * Tests the toString form of any object, so a null key is never a param key.
    */
   private static boolean isParamKey(Object key) {
      if (key == null) {
         return false;
      } else {
         String name = key.toString();
         return name.startsWith(StringTable.get(16964));
      }
   }

   /**
    * Returns null for a null key or one that ends up empty, which makes the caller skip that
    * entry. A 300-character name is cut to its first 256 characters and the warning gets the
    * original length, 300.
    */
   private static String sanitizeKey(ManagedComponent logger, Object key) {
      if (key == null) {
         return null;
      } else {
         String name = key.toString();
         if (name.startsWith(StringTable.get(16965))) {
            name = name.substring(1);
         }

         int length = name.length();
         if (length > 256) {
            name = name.substring(0, 256);
            logger.logWarn(StringTable.get(16966), length, name);
         }

         return TextUtils.isEmpty(name) ? null : name;
      }
   }

   /**
    * A null value is replaced by the string at 16967 rather than dropped; a 10,000-character text
    * is cut to 8192 characters and the warning carries 10,000.
    */
   private static String sanitizeValue(ManagedComponent logger, Object value) {
      String text;
      if (value == null) {
         text = StringTable.get(16967);
      } else {
         text = value.toString();
      }

      int length = text.length();
      if (length > 8192) {
         text = text.substring(0, 8192);
         logger.logWarn(StringTable.get(16968), length, text);
      }

      return text;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final Map<String, String> getParams() {
      return this.params;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final long getSessionId() {
      return this.sessionId;
   }

   public final List<zzbk> getItems() {
      return this.items;
   }

   public final boolean getHasTimestamp() {
      return this.hasTimestamp;
   }

   public final long getValue() {
      return Rattr.valueOf(this.getParam(StringTable.get(16971), StringTable.get(16972)));
   }

   public final String getStringParam() {
      return this.getParam(StringTable.get(16969), StringTable.get(16970));
   }

   /**
    * Keys starting with the string at 16962 are refused with an exception. A key absent from
    * params yields defaultValue, so getStringParam returns the string at 16970 when the key at
    * 16969 was never set.
    */
   private final String getParam(String key, String defaultValue) {
      Preconditions.checkNotEmpty(key);
      Preconditions.checkArgument(!key.startsWith(StringTable.get(16962)), StringTable.get(16963));
      String value = this.params.get(key);
      return value != null ? value : defaultValue;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(StringTable.get(16973));
      builder.append(this.sessionId);
      // Timestamp and priority are printed only when nonzero, so a zero value looks the same as an
      // unset one.
      if (this.timestamp != 0L) {
         builder.append(StringTable.get(16974));
         builder.append(this.timestamp);
      }

      if (this.priority != 0) {
         builder.append(StringTable.get(16975));
         builder.append(this.priority);
      }

      // The keys are copied into a list and sorted, so the output order does not follow HashMap
      // iteration order.
      List<String> keys = new ArrayList<>(this.params.keySet());
      Collections.sort(keys);
      Iterator<String> iterator = keys.iterator();

      while(iterator.hasNext()) {
         String key = iterator.next();
         builder.append(StringTable.get(16976));
         builder.append(key);
         builder.append(StringTable.get(16977));
         builder.append(this.params.get(key));
      }

      return builder.toString();
   }
}
