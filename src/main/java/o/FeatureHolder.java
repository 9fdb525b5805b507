/*
 * Declares one Play services Feature at version 1 and a one-element array holding it.
 */
package o;

import hooks.android.StringTable;

public final class FeatureHolder {
    public static final com.google.android.gms.common.Feature feature = new com.google.android.gms.common.Feature(StringTable.get(340), 1L);

    public final static com.google.android.gms.common.Feature[] features = { feature };
}
