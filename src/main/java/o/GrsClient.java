/*
 * Keeps one client per package name plus GrsBaseInfo unique code in a static map, and each client
 * owns a parser that initParser chooses from the brand's asset listing. Lookups run under one
 * global lock and delegate to the parser. When the result is empty and the parser reports its
 * sessions were cleared, as clearClient arranges, the client builds a fresh parser, fills its
 * country map from the caller's GrsBaseInfo, registers itself again and retries once.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.AssetsUtil;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import grs.ServiceCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import hooks.android.StringTable;

/**
 * 按应用缓存的本地GRS配置客户端
 */
public final class GrsClient {
    /**
     * 以包名和GrsBaseInfo唯一码为键缓存的GrsClient实例
     */
    private static final Map<String, GrsClient> clients = new ConcurrentHashMap<>(16);

    /**
     * One static lock shared by every client, so lookups, parser rebuilds and clears across all
     * clients run one at a time.
     */
    private static final Object lock = new Object();

    public AbstractGrsParser parser;

    /**
     * 加载本地配置解析器并缓存当前实例
     *
     * @param context APP上下文context
     * @param grsBaseInfo GRS 基础信息
     */
    public GrsClient(Context context, GrsBaseInfo grsBaseInfo) {
        // Registering under the same key as an existing client replaces it in the map.
        initParser(context);
        clients.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
    }

    /**
     * 检索指定服务下key所对应的值
     *
     * @param context APP的Context
     * @param grsParas 请求参数
     * @param grsBaseInfo GRS 基础信息
     * @param serviceName 服务名
     * @param key 返回值需要包含此key
     * @return 检索到的值，未检索到时返回null或空串
     */
    public final String getString(Context context, ServiceCache grsParas,
            GrsBaseInfo grsBaseInfo, String serviceName, String key) {
        synchronized (lock) {
            String result = parser
                    .getString(context, grsParas, grsBaseInfo, serviceName, key);
            // 如果parser中的内存缓存实体已经被清空则会重新new一个parser对象作为GrsClient的新的parser实例
            if (TextUtils.isEmpty(result) && parser.isCleared()) {
                initParser(context);
                // The new parser's countryValues start empty, so it is filled before the retry;
                // otherwise services without their own rules could not map the country to a group.
                parser.updateCountryMap(grsBaseInfo);
                clients.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
                result = parser.getString(context, grsParas, grsBaseInfo, serviceName, key);
            }
            return result;
        }
    }

    /**
     * 检索指定服务下所有的key-value
     *
     * @param context APP的Context
     * @param grsParas 请求参数
     * @param grsBaseInfo GRS 基础信息
     * @param serviceName 服务名
     * @param isAppCall 是否为应用直接调用
     * @return 检索到的配置，未检索到时返回null或空map
     */
    public final Map<String, String> getConfigMap(Context context, ServiceCache grsParas,
            GrsBaseInfo grsBaseInfo, String serviceName, boolean isAppCall) {
        synchronized (lock) {
            Map<String, String> result = parser
                    .lookupValues(context, grsParas, grsBaseInfo, serviceName, isAppCall);
            if ((result == null || result.isEmpty()) && parser.isCleared()) {
                initParser(context);
                // 主要是为了更新parser中的countryvalues数据
                parser.updateCountryMap(grsBaseInfo);
                // 更新cache中的对应信息
                clients.put(context.getPackageName() + grsBaseInfo.uniqueCode(), this);
                result = parser
                        .lookupValues(context, grsParas, grsBaseInfo, serviceName, isAppCall);
            }
            return result;
        }
    }

    /**
     * A null listing becomes an empty list, in which case no specific or fallback parser is chosen
     * and loadRules returns at once.
     */
    private void initParser(Context context) {
        String[] files = AssetsUtil.list(context, GrsApp.getInstance().
                getBrand(StringTable.lookup(27621)));
        List<String> configFileList;
        if (files == null) {
            configFileList = new ArrayList<>();
        } else {
            configFileList = Arrays.asList(files);
        }

        String appName = GrsApp.getInstance().getAppConfigName();
        Logger.i(StringTable.lookup(27623), StringTable.lookup(27622) + appName);
        // The default parser is replaced by one built for the app config name when a specific file
        // is listed or a name is set; if that parser reports it is not parsed and a fallback file
        // is listed, the fallback parser is used instead.
        parser = new AppConfigParser();
        if (configFileList.contains(StringTable.lookup(27624)) || !TextUtils.isEmpty(appName)) {
            parser = new AppConfigParser(context, appName);
        }
        if (!parser.isParsed() && configFileList.contains(StringTable.lookup(27625))) {
            parser = new FallbackConfigParser(context);
        }
        parser.loadRules(context, configFileList);
    }

    /**
     * 清空该应用对应GrsClient的内存缓存。
     *
     * @param context APP的Context，用于获取包名
     */
    public static void clearClient(Context context, GrsBaseInfo grsBaseInfo) {
        // Does nothing when no client is registered for this package and base info.
        GrsClient client = getClient(context.getPackageName(), grsBaseInfo);
        if (null != client) {
            Logger.i(StringTable.lookup(27619), StringTable.lookup(27620));
            synchronized (lock) {
                // Clearing under the shared lock keeps it from interleaving with a lookup and its
                // rebuild.
                client.parser.clearSessions();
            }
        }
    }

    /**
     * 获取本地保存的GrsClient实例
     */
    public static GrsClient getClient(String packageName, GrsBaseInfo grsBaseInfo) {
        // The key is the package name concatenated with the unique code, matching the key that the
        // constructor and the rebuild paths store.
        return clients.get(packageName + grsBaseInfo.uniqueCode());
    }
}
