/*
 * Parses JSON configuration text into service descriptions held in state inherited from
 * ConfigParser. The constructor marks the parser ready and sets configured only when checkConfig
 * returns 0. parseJson replaces the ServiceRegistry and records a service name; parseService adds
 * one ServiceConfig per new top-level key to that registry, creating it if none exists yet;
 * parseRuleSet replaces the rules list. Each parse method returns 0 on success and -1 when the
 * JSON is malformed or a required section is missing, and parseService and parseRuleSet share
 * parseRules to turn an object of named rules into RuleEntry objects.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServiceConfigParser extends ConfigParser
{
    public ServiceConfigParser(final Context context) {
        this.ready = true;
        if (this.checkConfig(StringTable.get(23548), context) == 0) {
            this.configured = true;
        }
    }
    
    /**
     * Builds one RuleEntry per key of the object, with its tags read from the array under string2,
     * or under string when that is absent. Tags pass through a HashSet, so duplicates collapse:
     * ["a","a","b"] becomes {a, b}. Any JSONException, such as a rule value that is not an object,
     * logs a warning and yields an empty list.
     */
    private static List<RuleEntry> parseRules(final JSONObject jsonObject) {
        final String string = StringTable.get(23549);
        final String string2 = StringTable.get(23550);
        final String string3 = StringTable.get(23551);
        try {
            final List<RuleEntry> list = new ArrayList<RuleEntry>(16);
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String s = keys.next();
                final RuleEntry rule = new RuleEntry();
                rule.name = s;
                final JSONObject jsonObject2 = jsonObject.getJSONObject(s);
                // Both results are discarded; the calls only make the two fields mandatory, since
                // a missing one throws and ends in an empty list.
                jsonObject2.getString(StringTable.get(23552));
                jsonObject2.getString(StringTable.get(23553));
                JSONArray jsonArray;
                if (jsonObject2.has(string2)) {
                    jsonArray = jsonObject2.getJSONArray(string2);
                }
                else if (jsonObject2.has(string)) {
                    jsonArray = jsonObject2.getJSONArray(string);
                }
                else {
                    Logger.w(string3, StringTable.get(23554));
                    jsonArray = null;
                }
                final Set<String> set = new HashSet<String>(16);
                // A single rule with no tag array or an empty one returns a fresh empty list,
                // dropping rules already collected from earlier keys.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return new ArrayList<RuleEntry>();
                }
                for (int i = 0; i < jsonArray.length(); ++i) {
                    set.add((String)jsonArray.get(i));
                }
                rule.tags = set;
                list.add(rule);
            }
            return list;
        }
        catch (JSONException ex) {
            Logger.w(string3, StringTable.get(23555), StringUtils.anonymizeMessage(ex.getMessage()));
            return new ArrayList<RuleEntry>();
        }
    }
    
    @Override
    public final int parseJson(final String s) {
        // Each call starts a new registry, so configs added by earlier parseService calls are no
        // longer reachable through this field.
        this.sessionRegistry = new ServiceRegistry();
        try {
            final JSONObject jsonObject = new JSONObject(s).getJSONObject(StringTable.get(23569));
            final String string = jsonObject.getString(StringTable.get(23570));
            // The long is read only so that a missing field throws; its value is not kept.
            jsonObject.getLong(StringTable.get(23571));
            final JSONArray jsonArray = jsonObject.getJSONArray(StringTable.get(23572));
            final ServiceRegistry sessionRegistry = this.sessionRegistry;
            sessionRegistry.serviceName = string;
            final ServiceRegistry sessionRegistry2 = this.sessionRegistry;
            // Success needs a non-empty array whose contents are not stored here; the service name
            // is already set even when -1 is returned.
            if (jsonArray != null && jsonArray.length() != 0) {
                return 0;
            }
            return -1;
        }
        catch (JSONException ex) {
            Logger.w(StringTable.get(23573), StringTable.get(23574), StringUtils.anonymizeMessage(ex.getMessage()));
            return -1;
        }
    }
    
    @Override
    public final int parseService(final String s) {
        final String string = StringTable.get(23556);
        final String string2 = StringTable.get(23557);
        final String string3 = StringTable.get(23558);
        final String string4 = StringTable.get(23559);
        final String string5 = StringTable.get(23560);
        try {
            // A missing top-level object throws before anything is added and returns -1.
            final JSONObject jsonObject = new JSONObject(s).getJSONObject(StringTable.get(23561));
            final Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                final String s2 = keys.next();
                final ServiceConfig serviceConfig = new ServiceConfig();
                // seenKeys persists across calls, so a name already handled keeps its first config
                // and a repeat of it in later text is ignored.
                if (!this.seenKeys.contains(s2)) {
                    this.seenKeys.add(s2);
                    // When ready is false the key is still marked seen but never parsed, so later
                    // calls will skip it too.
                    if (this.ready) {
                        final JSONObject jsonObject2 = jsonObject.getJSONObject(s2);
                        serviceConfig.type = jsonObject2.getString(StringTable.get(23562));
                        final JSONArray jsonArray = jsonObject2.getJSONArray(StringTable.get(23563));
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject jsonObject3 = (JSONObject)jsonArray.get(i);
                            final ServiceEntry serviceEntry = new ServiceEntry();
                            String s3;
                            // The entry name comes from string5, else string4, else a fixed
                            // fallback string after a verbose log.
                            if (jsonObject3.has(string5)) {
                                s3 = jsonObject3.getString(string5);
                            }
                            else if (jsonObject3.has(string4)) {
                                s3 = jsonObject3.getString(string4);
                            }
                            else {
                                Logger.v(string3, StringTable.get(23564));
                                s3 = StringTable.get(23565);
                            }
                            serviceEntry.key = s3;
                            final JSONObject jsonObject4 = jsonObject3.getJSONObject(StringTable.get(23566));
                            final Map<String, String> dest = new ConcurrentHashMap<String, String>(16);
                            final Iterator<String> keys2 = jsonObject4.keys();
                            while (keys2.hasNext()) {
                                final String s4 = keys2.next();
                                final String string6 = jsonObject4.getString(s4);
                                // Pairs with an empty key or value are skipped; for example
                                // {"a":"1","b":""} keeps only a.
                                if (!TextUtils.isEmpty(s4) && !TextUtils.isEmpty(string6)) {
                                    dest.put(s4, jsonObject4.getString(s4));
                                }
                            }
                            serviceEntry.params = dest;
                            final String key = serviceEntry.key;
                            // Entries whose name is empty are parsed but not stored.
                            if (!TextUtils.isEmpty(key)) {
                                serviceConfig.entries.put(key, serviceEntry);
                            }
                        }
                        List<RuleEntry> rules;
                        JSONObject jsonObject5;
                        if (jsonObject2.has(string2)) {
                            jsonObject5 = jsonObject2.getJSONObject(string2);
                        }
                        else if (jsonObject2.has(string)) {
                            jsonObject5 = jsonObject2.getJSONObject(string);
                        }
                        else {
                            Logger.v(string3, StringTable.get(23567));
                            jsonObject5 = null;
                        }
                        // rules ends up null when neither rule field exists, an empty list for an
                        // empty object, and otherwise whatever parseRules returns, which may
                        // itself be empty.
                        if (jsonObject5 == null) {
                            rules = null;
                        }
                        else if (jsonObject5.length() != 0) {
                            rules = parseRules(jsonObject5);
                        }
                        else {
                            rules = new ArrayList<RuleEntry>();
                        }
                        serviceConfig.rules = rules;
                        // Created here when parseService runs before parseJson.
                        if (this.sessionRegistry == null) {
                            this.sessionRegistry = new ServiceRegistry();
                        }
                        final ServiceRegistry sessionRegistry = this.sessionRegistry;
                        // An empty service key is marked seen but its config is dropped.
                        if (!TextUtils.isEmpty(s2)) {
                            sessionRegistry.configs.put(s2, serviceConfig);
                        }
                    }
                }
            }
            return 0;
        }
        catch (JSONException ex) {
            Logger.w(string3, StringTable.get(23568), StringUtils.anonymizeMessage(ex.getMessage()));
            return -1;
        }
    }
    
    @Override
    public final int parseRuleSet(final String s) {
        final String string = StringTable.get(23575);
        final String string2 = StringTable.get(23576);
        final String string3 = StringTable.get(23577);
        // The list is replaced before parsing, so any failure leaves it empty instead of keeping
        // rules from an earlier call.
        this.rules = new ArrayList<RuleEntry>(16);
        try {
            final JSONObject jsonObject = new JSONObject(s);
            JSONObject jsonObject2;
            // The rules object comes from string2, else string; with neither, an error is logged
            // and -1 returned.
            if (jsonObject.has(string2)) {
                jsonObject2 = jsonObject.getJSONObject(string2);
            }
            else if (jsonObject.has(string)) {
                jsonObject2 = jsonObject.getJSONObject(string);
            }
            else {
                Logger.e(string3, StringTable.get(23578));
                jsonObject2 = null;
            }
            if (jsonObject2 == null) {
                return -1;
            }
            // An empty rules object still succeeds and leaves the list empty.
            if (jsonObject2.length() != 0) {
                this.rules.addAll(parseRules(jsonObject2));
            }
            return 0;
        }
        catch (JSONException ex) {
            Logger.w(string3, StringTable.get(23579), StringUtils.anonymizeMessage(ex.getMessage()));
            return -1;
        }
    }
}
