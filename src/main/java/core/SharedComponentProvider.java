/*
 * Hands out the static SharedComponent instance through InstanceProvider.
 */
package core;

import hooks.android.StringTable;

public final class SharedComponentProvider implements InstanceProvider<SharedComponent> {

    /**
     * Throws NullPointerException while SharedComponent.instance is null, so that field must be
     * assigned before the first call.
     */
    @Override
    public final Object get() {
        SharedComponent instance = SharedComponent.instance;
        if (instance == null) {
            throw new NullPointerException(StringTable.decrypt(22155));
        }
        return instance;
    }

    public static final class InstanceHolder {
        public static final SharedComponentProvider INSTANCE = new SharedComponentProvider();
    }
}
