package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Providers that compute a config value from the whole config, by path. A path with a provider is
 * answered by it before the config itself is read.
 */
public final class getCodedOutput {
    private static final Map<String, getCharacterSetECIByName> PROVIDERS = new HashMap<>();

    private getCodedOutput() {
    }

    public static Map<String, getCharacterSetECIByName> valueOf() {
        return PROVIDERS;
    }

    public interface getCharacterSetECIByName {
        String getCharacterSetECIByName(populateTime options);
    }
}
