/*
 * Holds one Registry created eagerly in SingletonHolder; getInstance returns it, and its entry
 * field starts null.
 */
package push;

public final class Registry {
    public RegistryEntry entry;

    public static final class SingletonHolder {
        public static Registry INSTANCE = new Registry();

        public static Registry getInstance() {
            return INSTANCE;
        }
    }
}
