/*
 * Supplies session data through a lazily created singleton. SessionInfo follows
 * SessionRegistry.find and SessionEvent.getFile to reach a SessionReport, and its getters read the
 * id, type, label and flags from that report. When any link in that chain is missing, they fall
 * back to fixed table strings. getSessionId keeps one id cached in SessionRegistry's event files,
 * backed by preferences read through this manager's context.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.UUID;

import hooks.android.StringTable;

public class SessionIdManager {
    
    public static SessionIdManager instance;
    
    public Context context;
    
    /**
     * Holds only the two lookup keys. Every getter repeats the registry lookup, so its answers
     * follow the registry's current contents and are never a stored snapshot.
     */
    public static final class SessionInfo extends SessionInfoBase {
        
        public String session;
        
        public String key;
        
        @Override
        public final String getId() {
            String str = this.session;
            String str2 = this.key;
            SessionReport report = null;
            SessionRegistry.getInstance();
            SessionEvent event = SessionRegistry.find(str);
            // A missing event and a missing file both leave report null, which selects the
            // fallback string below.
            SessionEntry entry = event != null ? event.getFile(str2) : null;
            if (entry != null) {
                report = entry.report;
            }
            if (report != null) {
                return report.sessionId;
            }
            return StringTable.get(19309);
        }
        
        @Override
        public final String getType() {
            String str = this.session;
            String str2 = this.key;
            SessionReport report = null;
            SessionRegistry.getInstance();
            SessionEvent event = SessionRegistry.find(str);
            SessionEntry entry = event != null ? event.getFile(str2) : null;
            if (entry != null) {
                report = entry.report;
            }
            if (report != null) {
                return report.type;
            }
            return StringTable.get(19308);
        }
        
        @Override
        public final String getLabel() {
            String str = this.session;
            String str2 = this.key;
            SessionReport report = null;
            SessionRegistry.getInstance();
            SessionEvent event = SessionRegistry.find(str);
            SessionEntry entry = event != null ? event.getFile(str2) : null;
            if (entry != null) {
                report = entry.report;
            }
            if (report != null) {
                return report.label;
            }
            return StringTable.get(19307);
        }
        
        // Combines the report's flags into bits 4, 2 and 1.
        @Override
        public final int getFlags() {
            String str = this.session;
            String str2 = this.key;
            SessionRegistry.getInstance();
            SessionEvent event = SessionRegistry.find(str);
            SessionEntry entry = event != null ? event.getFile(str2) : null;
            SessionReport report = entry != null ? entry.report : null;
            // Each flag comes from its own fresh lookup. For a report with hasCrashed and
            // hasWarning set but not hasError, the result is 4 | 0 | 1 = 5, and with no report the
            // result is 0.
            int flags = (report != null && report.hasCrashed) ? 4 : 0;
            String str3 = this.session;
            String str4 = this.key;
            SessionRegistry.getInstance();
            SessionEvent event2 = SessionRegistry.find(str3);
            SessionEntry entry2 = event2 != null ? event2.getFile(str4) : null;
            SessionReport report2 = entry2 != null ? entry2.report : null;
            flags |= (report2 != null && report2.hasError) ? 2 : 0;
            String str5 = this.session;
            String str6 = this.key;
            SessionRegistry.getInstance();
            SessionEvent event3 = SessionRegistry.find(str5);
            SessionEntry entry3 = event3 != null ? event3.getFile(str6) : null;
            SessionReport report3 = entry3 != null ? entry3.report : null;
            return flags | ((report3 != null && report3.hasWarning) ? 1 : 0);
        }
        
        @Override
        public final String resolveLabel(String str) {
            return LabelFormatter.format(str);
        }
        
        public SessionInfo(String str, String str2) {
            this.session = str;
            this.key = str2;
        }
    }
    
    public final String getSessionId(boolean z) {
        // When z is false, table entry 1394 is returned and nothing is read or stored.
        if (!z) {
            return StringTable.get(1394);
        }
        String str = SessionRegistry.getInstance().eventFiles.cachedSessionId;
        // The id is looked for in the in-memory cache, then in preferences, and is otherwise
        // created as a random UUID with a table substring replaced. Whichever value is found or
        // created is cached, so later calls skip the preference read.
        if (TextUtils.isEmpty(str)) {
            Context context = this.context;
            str = PreferenceUtils.getString(context, StringTable.get(1395), StringTable.get(1396), StringTable.get(1394));
            if (TextUtils.isEmpty(str)) {
                str = UUID.randomUUID().toString().replace(StringTable.get(1397), StringTable.get(1394));
                // A newly made id is written to preferences before caching, so later preference
                // reads return the same id.
                PreferenceUtils.putString(this.context, StringTable.get(1395), StringTable.get(1396), str);
            }
            SessionRegistry.getInstance().eventFiles.cachedSessionId = str;
        }
        return str;
    }
    
    /**
     * Returns the entry's value field, or table entry 1392 when SessionLookup finds no entry.
     * readValue below does the same for the text field, with entry 1393 as its default.
     */
    public static String getCachedValue(String str, String str2) {
        SessionEntry entry = SessionLookup.findEntry(str, str2);
        if (entry != null) {
            return entry.value;
        }
        return StringTable.get(1392);
    }
    
    public static String readValue(String str, String str2) {
        SessionEntry entry = SessionLookup.findEntry(str, str2);
        if (entry != null) {
            return entry.text;
        }
        return StringTable.get(1393);
    }
    
    public static SessionIdManager getInstance() {
        SessionIdManager manager;
        // Locking on the class makes concurrent first calls share a single instance.
        synchronized (SessionIdManager.class) {
            if (instance == null) {
                instance = new SessionIdManager();
            }
            manager = instance;
        }
        return manager;
    }
}
