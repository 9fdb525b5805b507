/*
 * Parses local GRS JSON config assets into per-service entries and answers lookups by resolving a
 * country, mapping it to a group key through country rules, and returning that group's parameter
 * map. Subclasses supply parseCountry, parseApp and parseService, which checkConfig runs in that
 * order on one brand-prefixed asset. loadRules reads every listed asset whose name matches a
 * pattern; when ready is set and no app-level rules are held, it parses them into rules first,
 * then parses sessions through parseJson and parseSessions. Sessions are stored in sessionRegistry
 * under their service name, and countries remembers names already seen so that the first
 * definition wins. updateCountryMap folds the app-level rules into countryValues, which
 * lookupValues uses for services without their own rules; clearSessions empties the registry and
 * sets cleared so callers know to rebuild.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import grs.ServiceCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本地GRS配置解析器基类
 */
public abstract class AbstractGrsParser {
    /**
     * 服务名与服务配置的映射
     */
    protected SessionRegistry sessionRegistry;

    /**
     * 规则表
     */
    protected List<CountryRule> rules;

    /**
     * App-level map from country code to group key, filled by updateCountryMap and read by
     * lookupValues only for services whose entry has no rules of its own; it is empty until
     * updateCountryMap runs.
     */
    protected Map<String, String> countryValues = new ConcurrentHashMap<>(16);

    /**
     * 是否已解析配置
     */
    protected boolean parsed = false;

    /**
     * 是否按新格式解析规则及服务配置
     */
    protected boolean ready = false;

    /**
     * 内存缓存是否已被清理（调用clearSessions()时设置为true）
     */
    protected boolean cleared = false;

    /**
     * Names of sessions already handled by parseSessions; a name repeated later in the same array
     * or in a later file is skipped, so the first definition is the one kept.
     */
    protected Set<String> countries = new HashSet<>(16);

    /**
     * Builds a fresh per-service map in the same way updateCountryMap fills countryValues, but
     * also maps the resolved country, so per-service results never leak into countryValues. Rules
     * are visited in list order and a later match overwrites an earlier one: with rules [g1: {CN},
     * g2: {CN, DE}], country DE and issue country CN, the map ends with CN→g2 and DE→g2.
     */
    private static Map<String, String> buildCountryMap(List<CountryRule> rules,
            GrsBaseInfo grsBaseInfo, String country) {
        Map<String, String> map = new ConcurrentHashMap<>(16);
        map.put(StringTable.lookup(7918), StringTable.lookup(7919));
        for (CountryRule rule : rules) {
            if (rule.countries.contains(grsBaseInfo.getIssueCountry())) {
                map.put(grsBaseInfo.getIssueCountry(), rule.value);
            }
            if (rule.countries.contains(grsBaseInfo.getRegCountry())) {
                map.put(grsBaseInfo.getRegCountry(), rule.value);
            }
            if (rule.countries.contains(grsBaseInfo.getSerCountry())) {
                map.put(grsBaseInfo.getSerCountry(), rule.value);
            }
            if (rule.countries.contains(country)) {
                Logger.v(StringTable.lookup(7920), StringTable.lookup(7921));
                map.put(country, rule.value);
            }
        }
        return map;
    }

    /**
     * 读取serviceName对应的配置文件并解析
     *
     * @return 解析成功返回0，失败返回-1
     */
    final int checkConfig(String serviceName, Context ctx) {
        // The asset name is the brand prefix followed by serviceName; an empty or unreadable asset
        // returns -1 without calling any parse step.
        String fileName = GrsApp.getInstance().getBrand(StringTable.lookup(7945)) + serviceName;
        String jsonStr = AssetReader.readAssetAsString(fileName, ctx);
        if (!TextUtils.isEmpty(jsonStr)) {
            int ret;
            // 新格式下先解析国家规则，成功后再依次解析应用和服务配置
            if (!ready || (ret = parseCountry(jsonStr)) == 0) {
                // Reached only when ready is false or parseCountry returned 0, and parseService
                // runs only if parseApp returned 0, so any nonzero result from the first failing
                // step ends in -1.
                ret = parseApp(jsonStr);
                if (ret == 0) {
                    ret = parseService(jsonStr);
                }
            }
            if (ret == 0) {
                Logger.i(StringTable.lookup(7946), StringTable.lookup(7947), fileName);
                return 0;
            }
        }

        return -1;
    }

    /**
     * 把符合规则的路由及对应重定向国家分类存储于对象CountryRule中
     * <p>
     * 再把CountryRule对象加入ArrayList集合中
     * <p>
     * 返回集合
     */
    private static List<CountryRule> parseRuleArray(JSONArray array) {
        // Each rule's country list may sit under a newer key or an older one; the newer key is
        // checked first.
        final String countries = StringTable.lookup(7906);
        final String countriesOld = StringTable.lookup(7905);
        final String tag = StringTable.lookup(7907);
        // A null or empty array yields an empty list rather than null, so callers can store the
        // result directly.
        if ((array == null) || (array.length() == 0)) {
            return new ArrayList<>();
        }

        try {
            Set<String> countries4Rule;
            CountryRule countryRule;
            List<CountryRule> rules = new ArrayList<>(16);
            for (int i = 0; i < array.length(); i++) {
                JSONObject rule = array.getJSONObject(i);
                countryRule = new CountryRule();
                // The rule's value is the group key that its countries route to, later used to
                // pick a ServiceConfig from fileSessions.
                countryRule.value = rule.getString(StringTable.lookup(7908));
                // These results are discarded; since getString throws JSONException when a key is
                // absent, a rule missing either field sends the whole array to the empty-list
                // result.
                rule.getString(StringTable.lookup(7909));
                rule.getString(StringTable.lookup(7910));
                // 解析路由对应国家码集合
                JSONArray countryNaArray = null;
                if (rule.has(countries)) {
                    countryNaArray = rule.getJSONArray(countries);
                } else if (rule.has(countriesOld)) {
                    countryNaArray = rule.getJSONArray(countriesOld);
                } else {
                    Logger.w(tag, StringTable.lookup(7911));
                }
                // 存在国家或地区信息为空的线路规则的配置，获取空国码信息时避免抛异常
                countries4Rule = new HashSet<>(16);
                // A single rule without countries makes the method return an empty list, dropping
                // rules already collected from earlier elements.
                if (countryNaArray == null || countryNaArray.length() == 0) {
                    return new ArrayList<>();
                }
                for (int j = 0; j < countryNaArray.length(); j++) {
                    // Each element is cast to String; a non-string element raises
                    // ClassCastException, which the JSONException handler does not catch.
                    countries4Rule.add((String) countryNaArray.get(j));
                }
                // 构造CountryRule
                countryRule.countries = countries4Rule;
                rules.add(countryRule);
            }
            return rules;
        } catch (JSONException e) {
            Logger.w(tag, StringTable.lookup(7912),
                    StringUtils.anonymizeMessage(e.getMessage()));
            return new ArrayList<>();
        }
    }

    /**
     * 检索指定服务下所有的key-value
     *
     * @param context APP的Context
     * @param grsParas 请求参数
     * @param grsBaseInfo GRS基础信息
     * @param serviceName 服务名
     * @param isAppCall 是否为应用直接调用
     * @return 检索到的配置，未检索到时返回null
     */
    public final Map<String, String> lookupValues(Context context, ServiceCache grsParas,
            GrsBaseInfo grsBaseInfo, String serviceName, boolean isAppCall) {
        // Stays null until parseSessions stores its first entry in ready mode, so a parser that
        // never parsed sessions answers every lookup with null.
        if (sessionRegistry == null) {
            Logger.w(StringTable.lookup(7925), StringTable.lookup(7926));
            return null;
        }
        ServiceEntry serviceEntry = null;
        if (TextUtils.isEmpty(serviceName)) {
            Logger.w(StringTable.lookup(7927), StringTable.lookup(7928));
        } else {
            // After clearSessions the map is empty, so every lookup returns null here; GrsClient
            // pairs that with isCleared to rebuild its parser.
            serviceEntry = sessionRegistry.entries.get(serviceName);
        }
        if (serviceEntry == null) {
            Logger.w(StringTable.lookup(7925), StringTable.lookup(7929), serviceName);
            return null;
        }
        // The country is resolved per request from the entry's configName, the request parameters
        // and the base info; the result decides which country key is looked up below.
        String country =
                RequestSubmitter.resolve(context, grsParas, serviceEntry.configName, grsBaseInfo, isAppCall);
        if (country == null) {
            Logger.w(StringTable.lookup(7925), StringTable.lookup(7930),
                    serviceEntry.configName);
            return null;
        }
        List<CountryRule> countryRules = serviceEntry.rules;
        Map<String, String> countryMap;
        // Services without their own rules fall back to the shared countryValues, which only gains
        // mappings once updateCountryMap has run.
        if (countryRules == null || countryRules.size() == 0) {
            countryMap = countryValues;
        } else {
            countryMap = buildCountryMap(countryRules, grsBaseInfo, country);
        }
        // Example: with a rule of value g2 for countries {DE} and a resolved country DE, group is
        // g2 and the result is fileSessions.get("g2").params; an unmapped country gives null.
        String group = countryMap.get(country);
        ServiceConfig config = null;
        if (TextUtils.isEmpty(group)) {
            Logger.w(StringTable.lookup(7931), StringTable.lookup(7932));
        } else {
            config = serviceEntry.fileSessions.get(group);
        }
        if (config == null) {
            return null;
        }
        // Returns the map instance held by the cached ServiceConfig, so a caller that changes it
        // changes the stored config.
        return config.params;
    }

    /**
     * 清理存储在sessionRegistry的值
     */
    public final void clearSessions() {
        // Only the registry's entries are cleared; rules, countryValues and countries are kept,
        // and cleared is set only when a registry exists.
        if (sessionRegistry != null) {
            Map<String, ServiceEntry> entries = sessionRegistry.entries;
            if (entries != null) {
                entries.clear();
            }
            cleared = true;
        }
    }

    /**
     * Does nothing for a null or empty list; otherwise each matching file is read with the brand
     * prefix and parsed independently, so one failing file does not stop the others.
     */
    public final void loadRules(Context context, final List<String> configFileList) {
        if (configFileList == null || configFileList.size() <= 0) {
            return;
        }
        final String configReg = StringTable.lookup(7950);
        for (final String file : configFileList) {
            if (Pattern.matches(configReg, file)) {
                final String rulesFile =
                        GrsApp.getInstance().getBrand(StringTable.lookup(7951)) + file;
                String rule = AssetReader.readAssetAsString(rulesFile, context);
                if (TextUtils.isEmpty(rule)) {
                    Logger.i(StringTable.lookup(7952), StringTable.lookup(7954), file);
                    continue;
                }
                int ret = -1;
                // 新格式下规则表为空时，需先成功解析规则
                if (!ready || (rules != null && !rules.isEmpty()) || parseRules(rule) == 0) {
                    ret = parseJson(rule);
                }
                if (ret == 0) {
                    Logger.i(StringTable.lookup(7952),
                            StringTable.lookup(7953),
                            file);
                } else {
                    Logger.i(StringTable.lookup(7952),
                            StringTable.lookup(7954),
                            file);
                }
            }
        }
    }

    /**
     * 利用APP级别的重定向策略构造按国家码重定向命名空间的路由表
     *
     * <p>countryValues的作用为将国家码与按该国家码命名空间的路由表进行关联
     */
    public final void updateCountryMap(GrsBaseInfo grsBaseInfo) {
        // The fixed entry is put on every call, before the rules check, so it is present even when
        // there are no app-level rules.
        countryValues.put(StringTable.lookup(7955), StringTable.lookup(7956));
        if (rules == null || rules.isEmpty()) {
            return;
        }
        for (CountryRule countryRule : rules) {
            if (countryRule.countries.contains(grsBaseInfo.getIssueCountry())) {
                countryValues.put(grsBaseInfo.getIssueCountry(), countryRule.value);
            }
            if (countryRule.countries.contains(grsBaseInfo.getRegCountry())) {
                countryValues.put(grsBaseInfo.getRegCountry(), countryRule.value);
            }
            if (countryRule.countries.contains(grsBaseInfo.getSerCountry())) {
                countryValues.put(grsBaseInfo.getSerCountry(), countryRule.value);
            }
        }
        // Rules are dropped after being copied, so a second call only re-adds the fixed entry
        // while keeping earlier mappings, and a later loadRules in ready mode parses the rules
        // again.
        this.rules = null;
    }

    /**
     * 解析服务配置数组
     *
     * @param sessions sessions
     * @throws JSONException JSONException
     */
    protected final void parseSessions(JSONArray sessions) throws JSONException {
        if (sessions == null || 0 == sessions.length()) {
            return;
        }

        for (int i = 0; i < sessions.length(); i++) {
            final JSONObject sessObj = sessions.getJSONObject(i);
            ServiceEntry serviceEntry = new ServiceEntry();
            // A session without a name makes getString throw, which stops the loop and propagates,
            // leaving earlier sessions in this array stored.
            final String name = sessObj.getString(StringTable.lookup(7933));
            if (countries.contains(name)) {
                continue;
            }
            // The name is recorded before the ready check, so in the old format names are marked
            // as seen even though no entry is stored for them.
            countries.add(name);
            if (ready) {
                serviceEntry.configName = sessObj.getString(StringTable.lookup(7934));
                JSONArray groups = sessObj.getJSONArray(StringTable.lookup(7935));
                for (int j = 0; j < groups.length(); j++) {
                    JSONObject groupObj = (JSONObject) groups.get(j);
                    ServiceConfig serviceConfig = new ServiceConfig();
                    String key;
                    // The group key comes from the newer field, then the older one, and otherwise
                    // a default key is used after logging.
                    if (groupObj.has(StringTable.lookup(7937))) {
                        key = groupObj.getString(StringTable.lookup(7937));
                    } else if (groupObj.has(StringTable.lookup(7938))) {
                        key = groupObj.getString(StringTable.lookup(7938));
                    } else {
                        Logger.v(StringTable.lookup(7936), StringTable.lookup(7939),
                                name);
                        key = StringTable.lookup(7940);
                    }
                    serviceConfig.key = key;
                    // The parameters object is required; getJSONObject throws when it is absent,
                    // aborting the remaining sessions.
                    JSONObject certified = groupObj.getJSONObject(StringTable.lookup(7941));
                    Map<String, String> params = new ConcurrentHashMap<>(16);
                    Iterator<String> keys = certified.keys();
                    while (keys.hasNext()) {
                        String _key = keys.next();
                        String value = certified.getString(_key);
                        // Entries with an empty key or value are dropped.
                        if (!TextUtils.isEmpty(_key) && !TextUtils.isEmpty(value)) {
                            params.put(_key, certified.getString(_key));
                        }
                    }
                    serviceConfig.params = params;
                    // A group whose key is empty is not stored, and a later group with the same
                    // key replaces an earlier one.
                    if (!TextUtils.isEmpty(serviceConfig.key)) {
                        serviceEntry.fileSessions.put(serviceConfig.key, serviceConfig);
                    }
                }
                List<CountryRule> countryRules = null;
                // Per-service rules use the newer key first and then the older one; with neither,
                // rules stays null and lookups fall back to countryValues.
                if (sessObj.has(StringTable.lookup(7942))) {
                    countryRules = parseRuleArray(sessObj.getJSONArray(StringTable.lookup(7942)));
                } else if (sessObj.has(StringTable.lookup(7943))) {
                    countryRules = parseRuleArray(sessObj.getJSONArray(StringTable.lookup(7943)));
                } else {
                    Logger.i(StringTable.lookup(7936), StringTable.lookup(7944));
                }

                serviceEntry.rules = countryRules;
                if (sessionRegistry == null) {
                    sessionRegistry = new SessionRegistry();
                }
                // An empty name is not stored in the registry, but it has already been added to
                // countries.
                if (!TextUtils.isEmpty(name)) {
                    sessionRegistry.entries.put(name, serviceEntry);
                }
            }
        }
    }

    public final boolean isParsed() {
        return parsed;
    }

    /**
     * 获取sessionRegistry是否被清理
     */
    public final boolean isCleared() {
        return cleared;
    }

    /**
     * 解析json字串中的服务配置并存储于sessionRegistry中
     *
     * @return 解析成功返回0，失败返回-1
     */
    public final int parseJson(String jsonStr) {
        // The JSON must hold a top-level array under a fixed key; malformed JSON or a missing key
        // returns -1, and so does an exception thrown partway through parseSessions.
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray sessions = json.getJSONArray(StringTable.lookup(7922));
            parseSessions(sessions);
            return 0;
        } catch (JSONException e) {
            Logger.w(StringTable.lookup(7923), StringTable.lookup(7924),
                    StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
    }

    /**
     * 获取已解析的服务名集合
     */
    public final Set<String> getCountries() {
        // Returns the live set, not a copy.
        return countries;
    }

    /**
     * 解析规则字串，结果存储于rules中
     *
     * @return 解析成功返回0，失败返回-1
     */
    private int parseRules(String jsonStr) {
        final String countries = StringTable.lookup(7913);
        final String rules = StringTable.lookup(7914);
        final String tag = StringTable.lookup(7915);
        // rules is replaced before parsing, so a failure leaves it empty rather than keeping rules
        // from an earlier file.
        this.rules = new ArrayList<>(16);
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONArray array;
            if (json.has(rules)) {
                array = json.getJSONArray(rules);
            } else if (json.has(countries)) {
                array = json.getJSONArray(countries);
            } else {
                Logger.e(tag, StringTable.lookup(7916));
                array = null;
            }

            if (array == null) {
                return -1;
            }
            // parseRuleArray returns an empty list for bad rule data, which still counts as
            // success here, so ready-mode callers may go on to parse sessions with no app-level
            // rules.
            final List<CountryRule> countryValues = parseRuleArray(array);
            this.rules.addAll(countryValues);
            return 0;
        } catch (JSONException e) {
            Logger.w(tag, StringTable.lookup(7917),
                    StringUtils.anonymizeMessage(e.getMessage()));
            return -1;
        }
    }

    /**
     * 获取sessionRegistry
     *
     * @return SessionRegistry
     */
    public final SessionRegistry getSessionRegistry() {
        return sessionRegistry;
    }

    /**
     * 查找指定服务下key对应的值
     *
     * @param context APP的Context
     * @param grsParas 请求参数
     * @param grsBaseInfo GRS基础信息
     * @param serviceName 服务名
     * @param key 要查找的key
     * @return 检索到的值，未检索到配置时返回null
     */
    public final String getString(Context context, ServiceCache grsParas,
            GrsBaseInfo grsBaseInfo, String serviceName, String key) {
        // Always passes isAppCall as true; a missing service or group is logged and gives null,
        // while a missing key gives null from the map.
        Map<String, String> groups =
                lookupValues(context, grsParas, grsBaseInfo, serviceName, true);
        if (groups == null) {
            Logger.w(StringTable.lookup(7948), StringTable.lookup(7949), serviceName);
            return null;
        }
        return groups.get(key);
    }

    /**
     * 解析配置字串的接口，由各子类实现
     *
     * @param jsonStr 待解析的json字串
     * @return 解析成功返回0，解析失败返回-1
     */
    public abstract int parseService(String jsonStr);

    /**
     * 解析配置字串的接口，由各子类实现
     *
     * @param jsonStr 待解析的json字串
     * @return 解析成功返回0，解析失败返回-1
     */
    public abstract int parseApp(String jsonStr);

    /**
     * 解析配置字串的接口，由各子类实现
     *
     * @param json 待解析的json字串
     * @return 解析成功返回0，解析失败返回-1
     */
    public abstract int parseCountry(String json);
}
