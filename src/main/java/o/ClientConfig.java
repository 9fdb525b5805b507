package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import hooks.android.w;

/**
 * The constructor stores the entry list as given, without copying or wrapping it.
 */
public final class ClientConfig {
    private static final ClientConfig DEFAULT_INSTANCE;
    public final ConfigSource source;
    public final DefaultEmojiCompatConfigDefaultEmojiCompatConfigHelper helper;
    public final List<ConfigEntry> entries;
    public final String name;

    public static final class Builder {
        public ConfigSource source;
        public List<ConfigEntry> entries;
        public DefaultEmojiCompatConfigDefaultEmojiCompatConfigHelper helper;
        public String name;

        /**
         * Defaults are no source, no helper and an empty, mutable entry list.
         */
        public Builder() {
            this.source = null;
            this.entries = new ArrayList();
            this.helper = null;
            this.name = w.a(30904);
        }
    }

    static {
        Builder builder = new Builder();
        // The default instance wraps the builder's list as unmodifiable, so its entries cannot be
        // changed through it.
        DEFAULT_INSTANCE = new ClientConfig(builder.source, Collections.unmodifiableList(builder.entries), builder.helper, builder.name);
    }

    public ClientConfig(ConfigSource source, List<ConfigEntry> entries, DefaultEmojiCompatConfigDefaultEmojiCompatConfigHelper helper, String name) {
        this.source = source;
        this.entries = entries;
        this.helper = helper;
        this.name = name;
    }
}
