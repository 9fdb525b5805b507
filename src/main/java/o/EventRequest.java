/*
 * Tracks one named event. The constructor builds a Uri from the name. track checks the event's
 * details and builds a flat string parameter map with buildParams. It then either sends the map as
 * one joined string in debug mode, or stores a SetupRequest and submits a TrackingJob that carries
 * the map. buildParams turns each optional extra on the event into string entries and drops empty
 * strings, zero numbers and false flags, using the small put helpers. All number formatting shares
 * one lazily created static DecimalFormat.
 */
package o;

import android.net.Uri;
import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

public final class EventRequest extends BaseRequest implements Trackable {
   /**
    * Created on first use by formatDouble and then shared by every instance.
    */
   private static DecimalFormat decimalFormat;
   private final TrackerContext context;
   private final String name;
   private final Uri uri;

   public EventRequest(TrackerContext context, String name) {
      this(context, name, true, false);
   }

   private EventRequest(TrackerContext context, String name, boolean ignoredFlag, boolean ignoredOption) {
      super(context);
      // Rejects an empty name before it is used as the Uri path.
      Checks.checkNotEmpty(name);
      this.context = context;
      this.name = name;
      // Built once here, so getUri returns the same Uri on every call.
      this.uri = buildUri(name);
   }

   /**
    * Scheme and authority are fixed strings; only the path varies, and it is set from the name as
    * given.
    */
   static Uri buildUri(String name) {
      Checks.checkNotEmpty(name);
      Uri.Builder builder = new Uri.Builder();
      builder.scheme(StringTable.get(19053));
      builder.authority(StringTable.get(19054));
      builder.path(name);
      return builder.build();
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final void track(EventContext eventContext) {
      // The context and its id must both be present before anything is read from them.
      Checks.checkNotNull(eventContext);
      Checks.checkNotNull(eventContext.getId(), StringTable.get(19058));
      Checks.checkState(StringTable.get(19059));
      // Details come from the event returned by getEvent, while PageInfo and the timestamp below
      // are read from eventContext itself.
      EventContext event = eventContext.getEvent();
      EventDetails details = event.getData(EventDetails.class);
      // The checks run in order. An empty title, then an empty category, each report a failure
      // with the built params and stop. After that, an opted-out config sends nothing at all and
      // reports no failure.
      if (TextUtils.isEmpty(details.getTitle())) {
         this.getReporter().reportFailure(buildParams(event), StringTable.get(19060));
      } else if (TextUtils.isEmpty(details.getCategory())) {
         this.getReporter().reportFailure(buildParams(event), StringTable.get(19061));
      } else if (!this.context.getConfig().isOptedOut()) {
         double value = details.getValue();
         // A blocked value for the category is reported as an error, and nothing is sent.
         if (TrackerUtils.isBlocked(value, details.getCategory())) {
            this.reportError(StringTable.get(19062), value);
         } else {
            Map params = buildParams(event);
            // These three entries are put after buildParams, so they replace any same-named keys
            // that an extra supplied.
            params.put(StringTable.get(19063), StringTable.get(19064));
            params.put(StringTable.get(19065), ClientInfo.VERSION);
            params.put(StringTable.get(19066), this.name);
            if (this.context.getConfig().isDebugMode()) {
               // In debug mode the parameters are passed on as one joined string
               StringBuilder builder = new StringBuilder();
               Iterator entries = params.entrySet().iterator();

               while(entries.hasNext()) {
                  Map.Entry entry = (Map.Entry)entries.next();
                  // The separator goes only before the second and later entries. Two entries give
                  // key1, pair string, value1, separator, key2, pair string, value2, in HashMap
                  // iteration order, which is not fixed.
                  if (builder.length() != 0) {
                     builder.append(StringTable.get(19067));
                  }

                  builder.append((String)entry.getKey());
                  builder.append(StringTable.get(19068));
                  builder.append((String)entry.getValue());
               }

               String joined = builder.toString();
               // The debug path ends here: nothing is inserted and no TrackingJob is submitted.
               this.sendEvent(StringTable.get(19069), joined);
            } else {
               // Custom values hold only what putIfAbsent accepts from the label and, when
               // PageInfo is present, the page name, address, query and path.
               HashMap customValues = new HashMap();
               TrackerUtils.putIfAbsent(customValues, StringTable.get(19070), details.getLabel());
               PageInfo pageInfo = eventContext.getExtra(PageInfo.class);
               if (pageInfo != null) {
                  TrackerUtils.putIfAbsent(customValues, StringTable.get(19071), pageInfo.getName());
                  TrackerUtils.putIfAbsent(customValues, StringTable.get(19072), pageInfo.getAddress());
                  TrackerUtils.putIfAbsent(customValues, StringTable.get(19073), pageInfo.getQuery());
                  TrackerUtils.putIfAbsent(customValues, StringTable.get(19074), pageInfo.getPath());
               }

               String category = details.getCategory();
               long initialId = 0L;
               String setupName = this.name;
               // Only whether a campaign is set is passed on, not the campaign text.
               boolean hasCampaign = !TextUtils.isEmpty(details.getCampaign());
               long initialTime = 0L;
               Map setupValues = customValues;
               // The id and time start at zero; the row id used below comes from insert, not from
               // this object.
               SetupRequest setupRequest = new SetupRequest(initialId, category, setupName, hasCampaign, initialTime, setupValues);
               long setupRowId = this.getService().insert(setupRequest);
               // The inserted row id is added to params as a decimal string, for example 42
               // becomes "42", before the job is built, so the job's map carries it.
               params.put(StringTable.get(19075), String.valueOf(setupRowId));
               // The job gets params as filled so far and the event timestamp, and it is submitted
               // to the same service that stored the setup.
               TrackingJob job = new TrackingJob(this.getReporter(), params, eventContext.getTimestamp(), true);
               this.getService().submit(job);
            }
         }
      }
   }

   /**
    * Extras are read in a fixed order, and a later put overwrites an earlier one with the same
    * key; a key set from ExtraParams is replaced if EventDetails writes the same key. Absent
    * extras are skipped, so an event with none gives an empty map.
    */
   private static Map<String, String> buildParams(EventContext event) {
      HashMap params = new HashMap();
      ExtraParams extraParams = event.getExtra(ExtraParams.class);
      if (extraParams != null) {
         Iterator entries = extraParams.asMap().entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            Object rawValue = entry.getValue();
            // Null values are skipped, and empty strings and 0.0 doubles also end with null text
            // and are left out.
            if (rawValue != null) {
               String text = null;
               if (rawValue instanceof String) {
                  text = (String)rawValue;
                  if (TextUtils.isEmpty(text)) {
                     text = null;
                  }
               } else if (rawValue instanceof Double) {
                  Double number = (Double)rawValue;
                  if (number.doubleValue() != 0.0D) {
                     text = formatDouble(number);
                  }
               } else if (rawValue instanceof Boolean) {
                  // Anything but the Boolean.FALSE instance maps to one fixed string; other types
                  // go through String.valueOf.
                  if (rawValue != Boolean.FALSE) {
                     text = StringTable.get(19008);
                  }
               } else {
                  text = String.valueOf(rawValue);
               }

               if (text != null) {
                  String key = (String)entry.getKey();
                  params.put(key, text);
               }
            }
         }
      }

      EventDetails details = event.getExtra(EventDetails.class);
      if (details != null) {
         // The helpers write only non-empty strings, non-zero doubles and true flags, so an extra
         // that holds only default values adds nothing.
         putIfNotEmpty(params, StringTable.get(19009), details.getTitle());
         putIfNotEmpty(params, StringTable.get(19010), details.getCategory());
         putIfNotEmpty(params, StringTable.get(19011), details.getLabel());
         putIfNotEmpty(params, StringTable.get(19012), details.getAction());
         putDouble(params, StringTable.get(19013), details.getValue());
         putFlag(params, StringTable.get(19014), details.getNote());
         putIfNotEmpty(params, StringTable.get(19015), details.getCampaign());
         putFlag(params, StringTable.get(19016), details.getSource());
      }

      Rates rates = event.getExtra(Rates.class);
      if (rates != null) {
         putIfNotEmpty(params, StringTable.get(19017), rates.getMedium());
         double rate = rates.getRate();
         putDouble(params, StringTable.get(19018), rate);
         putIfNotEmpty(params, StringTable.get(19019), rates.getSource());
      }

      Performance performance = event.getExtra(Performance.class);
      if (performance != null) {
         putIfNotEmpty(params, StringTable.get(19020), performance.getHost());
         putIfNotEmpty(params, StringTable.get(19021), performance.getPath());
         putIfNotEmpty(params, StringTable.get(19022), performance.getProtocol());
         double latency = performance.getLatency();
         putDouble(params, StringTable.get(19023), latency);
      }

      Timing timing = event.getExtra(Timing.class);
      if (timing != null) {
         putIfNotEmpty(params, StringTable.get(19024), timing.getDnsTime());
         putIfNotEmpty(params, StringTable.get(19025), timing.getConnectTime());
         putIfNotEmpty(params, StringTable.get(19026), timing.getTlsTime());
         putIfNotEmpty(params, StringTable.get(19027), timing.getRequestTime());
         putIfNotEmpty(params, StringTable.get(19028), timing.getResponseTime());
         putIfNotEmpty(params, StringTable.get(19029), timing.getTotalTime());
         putIfNotEmpty(params, StringTable.get(19030), timing.getFirstByteTime());
         putIfNotEmpty(params, StringTable.get(19031), timing.getDownloadTime());
         putIfNotEmpty(params, StringTable.get(19032), timing.getCacheTime());
         putIfNotEmpty(params, StringTable.get(19033), timing.getLoadTime());
      }

      Flags flags = event.getExtra(Flags.class);
      if (flags != null) {
         String flagLabel = flags.label;
         putIfNotEmpty(params, StringTable.get(19034), flagLabel);
         boolean flagEnabled = flags.enabled;
         putFlag(params, StringTable.get(19035), flagEnabled);
      }

      ContentInfo contentInfo = event.getExtra(ContentInfo.class);
      if (contentInfo != null) {
         String source = contentInfo.source;
         putIfNotEmpty(params, StringTable.get(19036), source);
         String medium = contentInfo.medium;
         putIfNotEmpty(params, StringTable.get(19037), medium);
         String campaign = contentInfo.campaign;
         putIfNotEmpty(params, StringTable.get(19038), campaign);
      }

      TermInfo termInfo = event.getExtra(TermInfo.class);
      if (termInfo != null) {
         String tag = termInfo.tag;
         putIfNotEmpty(params, StringTable.get(19039), tag);
         double termValue = termInfo.value;
         putDouble(params, StringTable.get(19040), termValue);
         String content = termInfo.content;
         putIfNotEmpty(params, StringTable.get(19041), content);
         String term = termInfo.term;
         putIfNotEmpty(params, StringTable.get(19042), term);
      }

      IntStringMap labelMap = event.getExtra(IntStringMap.class);
      if (labelMap != null) {
         Iterator labelEntries = labelMap.getLabels().entrySet().iterator();

         while(labelEntries.hasNext()) {
            Map.Entry entry = (Map.Entry)labelEntries.next();
            // Integer slots become keys through Indexer; a slot that yields an empty key is
            // dropped.
            String key = Indexer.label(((Integer)entry.getKey()).intValue());
            if (!TextUtils.isEmpty(key)) {
               params.put(key, (String)entry.getValue());
            }
         }
      }

      IntDoubleMap valueMap = event.getExtra(IntDoubleMap.class);
      if (valueMap != null) {
         Iterator valueEntries = valueMap.getValues().entrySet().iterator();

         while(valueEntries.hasNext()) {
            Map.Entry entry = (Map.Entry)valueEntries.next();
            String key = Indexer.numericKey(((Integer)entry.getKey()).intValue());
            if (!TextUtils.isEmpty(key)) {
               // Values use the shared format, so they read the same as the other doubles in the
               // map.
               params.put(key, formatDouble(((Double)entry.getValue()).doubleValue()));
            }
         }
      }

      ListMap listMap = event.getExtra(ListMap.class);
      if (listMap != null) {
         MapResult mapResult = listMap.getMapResult();
         if (mapResult != null) {
            Iterator resultEntries = mapResult.getMap().entrySet().iterator();

            while(resultEntries.hasNext()) {
               Map.Entry entry = (Map.Entry)resultEntries.next();
               // Keys with the marker prefix are stored without their first character
               if (((String)entry.getKey()).startsWith(StringTable.get(19043))) {
                  params.put(((String)entry.getKey()).substring(1), (String)entry.getValue());
               } else {
                  params.put((String)entry.getKey(), (String)entry.getValue());
               }
            }
         }

         // Indices start at 1; the nth param entry writes its keys under Indexer.listKey(n).
         int index = 1;
         Iterator paramEntries = listMap.getParamEntries().iterator();

         while(paramEntries.hasNext()) {
            ParamEntry paramEntry = (ParamEntry)paramEntries.next();
            params.putAll(paramEntry.toMap(Indexer.listKey(index)));
            ++index;
         }

         // Reset so that keyed values are numbered from 1, apart from the param entries.
         index = 1;
         Iterator keyedValuesIterator = listMap.getKeyedValues().iterator();

         while(keyedValuesIterator.hasNext()) {
            KeyedValues keyedValues = (KeyedValues)keyedValuesIterator.next();
            params.putAll(keyedValues.getValuesFor(Indexer.pairKey(index)));
            ++index;
         }

         // Groups and their members are each numbered from 1. Member m of group g writes under
         // Indexer.groupKey(g) followed by Indexer.memberKey(m); for example, group 2, member 3
         // uses groupKey(2) then memberKey(3).
         int groupIndex = 1;
         Iterator groups = listMap.getGroups().entrySet().iterator();

         while(groups.hasNext()) {
            Map.Entry group = (Map.Entry)groups.next();
            List members = (List)group.getValue();
            String groupKey = Indexer.groupKey(groupIndex);
            int memberIndex = 1;
            Iterator memberIterator = members.iterator();

            while(memberIterator.hasNext()) {
               KeyedValues member = (KeyedValues)memberIterator.next();
               String prefix = String.valueOf(groupKey);
               String suffix = String.valueOf(Indexer.memberKey(memberIndex));
               // An empty suffix leaves the group key alone as the prefix.
               prefix = suffix.length() != 0 ? prefix.concat(suffix) : new String(prefix);
               params.putAll(member.getValuesFor(prefix));
               ++memberIndex;
            }

            // A non-empty group name is stored under the group key plus a fixed suffix; groupIndex
            // still advances for unnamed groups.
            if (!TextUtils.isEmpty((CharSequence)group.getKey())) {
               params.put(String.valueOf(groupKey).concat(StringTable.get(19044)), (String)group.getKey());
            }

            ++groupIndex;
         }
      }

      Glow glow = event.getExtra(Glow.class);
      if (glow != null) {
         putIfNotEmpty(params, StringTable.get(19045), glow.getName());
         double amount = glow.amount;
         putDouble(params, StringTable.get(19046), amount);
         int width = glow.width;
         int height = glow.height;
         // Width and height are written only when both are positive; see putPair.
         putPair(params, StringTable.get(19047), width, height);
         int rows = glow.rows;
         int cols = glow.cols;
         putPair(params, StringTable.get(19048), rows, cols);
      }

      // PageInfo is written last, so its keys override any same-named key set above.
      PageInfo pageInfo = event.getExtra(PageInfo.class);
      if (pageInfo != null) {
         putIfNotEmpty(params, StringTable.get(19049), pageInfo.getName());
         putIfNotEmpty(params, StringTable.get(19050), pageInfo.getAddress());
         putIfNotEmpty(params, StringTable.get(19051), pageInfo.getPath());
         putIfNotEmpty(params, StringTable.get(19052), pageInfo.getQuery());
      }

      return params;
   }

   /**
    * Null and empty strings both count as absent.
    */
   private static void putIfNotEmpty(Map<String, String> params, String key, String value) {
      if (!TextUtils.isEmpty(value)) {
         params.put(key, value);
      }

   }

   /**
    * Creates the shared formatter on the first call; later calls reuse it with the pattern that
    * StringTable supplied.
    */
   private static String formatDouble(double value) {
      if (decimalFormat == null) {
         decimalFormat = new DecimalFormat(StringTable.get(19055));
      }

      return decimalFormat.format(value);
   }

   private static void putDouble(Map<String, String> params, String key, double value) {
      // Zero means unset here, so 0.0 never appears in the map; negative values are kept.
      if (value != 0.0D) {
         params.put(key, formatDouble(value));
      }

   }

   private static void putFlag(Map<String, String> params, String key, boolean value) {
      // False writes nothing, and true writes one fixed string.
      if (value) {
         params.put(key, StringTable.get(19057));
      }

   }

   private static void putPair(Map<String, String> params, String key, int first, int second) {
      // Both values must be above zero: (640, 0) writes nothing, while (640, 480) writes 640, the
      // separator, then 480.
      if (first > 0 && second > 0) {
         // 23 characters fit two ints of up to 11 characters each plus a one-character separator;
         // the builder grows if more is needed.
         StringBuilder builder = new StringBuilder(23);
         builder.append(first);
         builder.append(StringTable.get(19056));
         builder.append(second);
         String pair = builder.toString();
         params.put(key, pair);
      }

   }
}
