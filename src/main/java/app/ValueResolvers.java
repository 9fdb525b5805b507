package app;

import o.getCodedOutput;

/**
 * Registers resolvers that compute a config value from the whole config; a config asked for a
 * registered key answers with its resolver (o.getCodedOutput holds them).
 */
final class ValueResolvers {
    private ValueResolvers() {
    }

    interface Resolver {
        String resolve(InstanceConfig config);
    }

    static void register(String key, final Resolver resolver) {
        getCodedOutput.valueOf().put(key, options -> resolver.resolve(new OptionsConfig(options)));
    }
}
