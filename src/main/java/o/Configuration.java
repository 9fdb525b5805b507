/*
 * Holds the settings for one analytics client as public, mostly mutable fields, built from a name,
 * an optional tag and a StorageProvider. The public constructor supplies an empty plugin list, new
 * Settings and RequestFactory objects and two string-table values, then hands everything to the
 * private constructor. That constructor checks the required arguments and gives the remaining
 * fields fixed starting values. equals and hashCode cover the same sixteen fields in the same
 * order, and toString prints each field after a label.
 */
package o;

import com.segment.analytics.kotlin.core.RequestFactory;
import com.segment.analytics.kotlin.core.Settings;
import com.segment.analytics.kotlin.core.StorageProvider;
import com.segment.analytics.kotlin.core.platform.policies.FlushPolicy;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import hooks.android.StringTable;

public final class Configuration {

    public boolean isEnabled;
    public final String name;
    public boolean isFlushing;
    /**
     * Null until a caller assigns one; toString, hashCode and equals all accept null here.
     */
    public Function1<? super Throwable, Unit> errorHandler;
    public boolean isDebug;
    public final StorageProvider provider;
    public String apiHost;
    public Object tag;
    public List<? extends FlushPolicy> plugins;
    public String writeKey;
    public int queueSize;
    /**
     * Package-private, unlike the other fields, but still included in equals, hashCode and
     * toString.
     */
    Settings settings;
    public int flushIntervalSeconds;
    public boolean isRetryEnabled;
    public RequestFactory storage;
    public boolean isRunning;

    /**
     * Starts with no plugins, a fresh Settings and RequestFactory, and writeKey and apiHost from
     * the string table. tag may be null.
     */
    public Configuration(String name, Object tag, StorageProvider provider) {
        // The raw cast lets Kotlin's shared EmptyList singleton serve as the starting plugin list.
        this(name, tag, provider, (List) EmptyList.INSTANCE, new Settings(), StringTable.getString(4141), StringTable.getString(4142), new RequestFactory());
    }

    private Configuration(String name, Object tag, StorageProvider provider, List<? extends FlushPolicy> plugins, Settings settings, String writeKey, String apiHost, RequestFactory storage) {
        // One string-table message is shared by every check below; tag is not checked, so null is
        // accepted for it.
        String msg = StringTable.getString(4143);
        Checks.checkNotNull(name, msg);
        Checks.checkNotNull(provider, msg);
        Checks.checkNotNull(plugins, msg);
        Checks.checkNotNull(settings, msg);
        Checks.checkNotNull(writeKey, msg);
        Checks.checkNotNull(apiHost, msg);
        Checks.checkNotNull(storage, msg);
        
        this.name = name;
        this.tag = tag;
        this.provider = provider;
        // These starting values ignore the arguments: every flag except isEnabled starts false,
        // queueSize starts at 20 and flushIntervalSeconds at 30.
        this.isRunning = false;
        this.isDebug = false;
        this.isRetryEnabled = false;
        this.isFlushing = false;
        this.queueSize = 20;
        this.flushIntervalSeconds = 30;
        this.plugins = plugins;
        this.settings = settings;
        this.isEnabled = true;
        this.writeKey = writeKey;
        this.apiHost = apiHost;
        this.storage = storage;
        this.errorHandler = null;
    }

    @Override
    public final String toString() {
        // Alternates string-table labels with field values from name through errorHandler and
        // closes with ')'; a null tag or errorHandler prints as "null" through string
        // concatenation.
        return StringTable.getString(4144) + name + StringTable.getString(4145) + tag + StringTable.getString(4146) +
                provider + StringTable.getString(4147) + isRunning + StringTable.getString(4148) + isDebug + StringTable.getString(4149) +
                isRetryEnabled + StringTable.getString(4150) + isFlushing + StringTable.getString(4151) + queueSize +
                StringTable.getString(4152) + flushIntervalSeconds + StringTable.getString(4153) + plugins + StringTable.getString(4154) +
                settings + StringTable.getString(4155) + isEnabled + StringTable.getString(4156) + writeKey + StringTable.getString(4157) +
                apiHost + StringTable.getString(4158) + storage + StringTable.getString(4159) + errorHandler + ')';
    }

    @Override
    public final int hashCode() {
        // Folds each field in with result = 31 * result + term, letting int overflow wrap;
        // booleans add 1 or 0, and a null tag or errorHandler adds 0. Example: a name hash of 7
        // and a null tag give 31 * 7 + 0 = 217 before provider is added. The fields are public and
        // mutable, so changing one after storing the object in a hash-based collection changes its
        // hash.
        int result = name.hashCode();
        
        Object t = tag;
        result = (31 * result) + (t == null ? 0 : t.hashCode());
        
        result = (31 * result) + provider.hashCode();
        result = (31 * result) + (isRunning ? 1 : 0);
        result = (31 * result) + (isDebug ? 1 : 0);
        result = (31 * result) + (isRetryEnabled ? 1 : 0);
        result = (31 * result) + (isFlushing ? 1 : 0);
        result = (31 * result) + queueSize;
        result = (31 * result) + flushIntervalSeconds;
        result = (31 * result) + plugins.hashCode();
        result = (31 * result) + settings.hashCode();
        result = (31 * result) + (isEnabled ? 1 : 0);
        result = (31 * result) + writeKey.hashCode();
        result = (31 * result) + apiHost.hashCode();
        result = (31 * result) + storage.hashCode();
        
        Function1<? super Throwable, Unit> eh = errorHandler;
        return (31 * result) + (eh != null ? eh.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(other instanceof Configuration)) {
            return false;
        }
        Configuration that = (Configuration) other;
        // Object fields go through Checks.nullSafeEquals, and primitives are compared with ==.
        return Checks.nullSafeEquals(name, that.name) &&
                Checks.nullSafeEquals(tag, that.tag) &&
                Checks.nullSafeEquals(provider, that.provider) &&
                isRunning == that.isRunning &&
                isDebug == that.isDebug &&
                isRetryEnabled == that.isRetryEnabled &&
                isFlushing == that.isFlushing &&
                queueSize == that.queueSize &&
                flushIntervalSeconds == that.flushIntervalSeconds &&
                Checks.nullSafeEquals(plugins, that.plugins) &&
                Checks.nullSafeEquals(settings, that.settings) &&
                isEnabled == that.isEnabled &&
                Checks.nullSafeEquals(writeKey, that.writeKey) &&
                Checks.nullSafeEquals(apiHost, that.apiHost) &&
                Checks.nullSafeEquals(storage, that.storage) &&
                Checks.nullSafeEquals(errorHandler, that.errorHandler);
    }
}
