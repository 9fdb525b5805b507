/*
 * The nested Registration class's static initializer sets id to 0 and calls StringTable.init with
 * that class and 474.
 */
package o;

import hooks.android.StringTable;

public final class RegistrationHolder {

    public static final class Registration {
        public static final int id;

        static {
            id = 0;
            StringTable.init(Registration.class, 474);
        }
    }

}
