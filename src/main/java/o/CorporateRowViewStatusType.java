/*
 * Contract for handling an opened event from a Bundle and reporting whether it was tracked; HOLDER
 * is a memberless singleton.
 */
package o;

import android.os.Bundle;

public interface CorporateRowViewStatusType {
    EmptyHolder HOLDER = EmptyHolder.INSTANCE;

    public boolean trackOpenedEvent(Bundle bundle);

    static final class EmptyHolder {
        static final EmptyHolder INSTANCE = new EmptyHolder();

        private EmptyHolder() {
        }
    }
}
