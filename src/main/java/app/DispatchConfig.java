package app;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import o.ConfigFlags;

/**
 * Dispatch settings: the HTTP status codes after which batching backs off, read once from
 * ConfigFlags.fallbackResponseCodes (comma-separated). With none, hits always go one by one.
 */
public final class DispatchConfig {
    private Set<Integer> backoffResponseCodes;

    public final Set<Integer> getBackoffResponseCodes() {
        if (this.backoffResponseCodes == null) {
            Set<Integer> codes = new HashSet<>();
            for (String code : ConfigFlags.fallbackResponseCodes.get().split(",")) {
                if (code.trim().length() != 0) {
                    codes.add(Integer.valueOf(code.trim()));
                }
            }
            this.backoffResponseCodes = Collections.unmodifiableSet(codes);
        }
        return this.backoffResponseCodes;
    }
}
