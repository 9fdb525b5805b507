/*
 * The app's copy of the Play services location listener under the name the obfuscated code gives it: the real
 * com.google.android.gms.location.LocationListener.
 */
package compat;

public interface LocationChangeListener extends com.google.android.gms.location.LocationListener {
}
