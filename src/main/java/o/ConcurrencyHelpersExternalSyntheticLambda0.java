package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import hooks.android.StringTable;

/**
 * Resolves a DefaultEmojiCompatConfig for a name in three steps. It looks the name up in the
 * metadata of the TransportBackendDiscovery service entry, instantiates the listed
 * mainHandlerAsync class by reflection, and calls its create with a mainThreadExecutor built from
 * the injected newThread fields and the name. MetadataReader parses the metadata once and keeps
 * the name-to-class map. getConfig caches each created config per name under the object's lock.
 */
@Singleton
final class ConcurrencyHelpersExternalSyntheticLambda0 implements ConfigProvider {
    private final Map<String, DefaultEmojiCompatConfig> configCache = new HashMap<>();
    private final MetadataReader metadataReader;
    private final newThread loaderOptions;

    static final class MetadataReader {
        private Map<String, String> metadataCache = null;
        private final Context context;

        MetadataReader(Context context) {
            this.context = context;
        }

        final mainHandlerAsync createFactory(String str) {
            String constructorMessage = StringTable.get(16628);
            String instantiationMessage = StringTable.get(16629);
            String tag = StringTable.get(16630);
            // Metadata is read only on the first call; an empty map is cached as well, so absent
            // metadata is not read again.
            if (this.metadataCache == null) {
                Map<String, String> hashMap;
                Bundle readMetadata = readMetadata(this.context);
                if (readMetadata == null) {
                    Log.w(tag, StringTable.get(16631));
                    hashMap = Collections.emptyMap();
                } else {
                    hashMap = new HashMap<>();
                    for (String str2 : readMetadata.keySet()) {
                        Object obj = readMetadata.get(str2);
                        // Only String values under keys carrying the table prefix count; other
                        // entries are ignored.
                        if ((obj instanceof String) && str2.startsWith(StringTable.get(16632))) {
                            // The -1 limit keeps trailing empty pieces; those and blank pieces are
                            // dropped by the isEmpty check after trimming.
                            String[] split = ((String) obj).split(StringTable.get(16633), -1);
                            for (String trim : split) {
                                trim = trim.trim();
                                if (!trim.isEmpty()) {
                                    // The class name is the key minus its first eight characters,
                                    // so a 20-character key gives its last 12. If two keys list
                                    // the same name, the key iterated last wins.
                                    hashMap.put(trim, str2.substring(8));
                                }
                            }
                        }
                    }
                }
                this.metadataCache = hashMap;
            }
            String str3 = this.metadataCache.get(str);
            if (str3 == null) {
                return null;
            }
            try {
                // The class must extend mainHandlerAsync and have an accessible no-argument
                // constructor; each failure caught below logs a warning and returns null.
                return (mainHandlerAsync) Class.forName(str3).asSubclass(mainHandlerAsync.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException e) {
                Log.w(tag, String.format(StringTable.get(16634), new Object[]{str3}), e);
                return null;
            } catch (IllegalAccessException e2) {
                Log.w(tag, String.format(instantiationMessage, new Object[]{str3}), e2);
                return null;
            } catch (InstantiationException e3) {
                Log.w(tag, String.format(instantiationMessage, new Object[]{str3}), e3);
                return null;
            } catch (NoSuchMethodException e4) {
                Log.w(tag, String.format(constructorMessage, new Object[]{str3}), e4);
                return null;
            } catch (InvocationTargetException e5) {
                Log.w(tag, String.format(constructorMessage, new Object[]{str3}), e5);
                return null;
            }
        }

        private static Bundle readMetadata(Context context) {
            String tag = StringTable.get(16624);
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w(tag, StringTable.get(16625));
                    return null;
                }
                // Metadata is requested with flag 128. A missing package manager, service info or
                // service entry each logs a warning and gives null.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, com.google.android.datatransport.runtime.backends.TransportBackendDiscovery.class), 128);
                if (serviceInfo != null) {
                    return serviceInfo.metaData;
                }
                Log.w(tag, StringTable.get(16626));
                return null;
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w(tag, StringTable.get(16627));
                return null;
            }
        }
    }

    private ConcurrencyHelpersExternalSyntheticLambda0(MetadataReader metadataReader, newThread newthread) {
        this.metadataReader = metadataReader;
        this.loaderOptions = newthread;
    }

    @Inject
    ConcurrencyHelpersExternalSyntheticLambda0(Context context, newThread newthread) {
        this(new MetadataReader(context), newthread);
    }

    @Override
    public final DefaultEmojiCompatConfig getConfig(String str) {
        DefaultEmojiCompatConfig defaultEmojiCompatConfig;
        // The lock covers lookup, reflection and creation, so concurrent calls for one name create
        // its config at most once.
        synchronized (this) {
            // containsKey is checked rather than the value, so a null returned by create is cached
            // and returned on later calls without retrying.
            if (this.configCache.containsKey(str)) {
                defaultEmojiCompatConfig = this.configCache.get(str);
            } else {
                mainHandlerAsync createFactory = this.metadataReader.createFactory(str);
                if (createFactory == null) {
                    // A name with no usable factory is not cached, so each later call retries the
                    // reflective lookup against the cached metadata.
                    return null;
                }
                newThread newthread = this.loaderOptions;
                defaultEmojiCompatConfig = createFactory.create(new mainThreadExecutor(newthread.context, newthread.values, newthread.valueOf, str));
                this.configCache.put(str, defaultEmojiCompatConfig);
            }
        }
        return defaultEmojiCompatConfig;
    }
}
