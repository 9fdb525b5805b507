/*
 * Stand-in for the old Fabric SDK's advertising id reader (outside code, not served by any
 * registry; an ad service): there are no ad services here, so there is no advertising id.
 */
package o;

import android.content.Context;

public final class AdvertisingIdReader {
    public AdvertisingIdReader(Context context) {
    }

    public AdIdInfo read() {
        return null;
    }
}
