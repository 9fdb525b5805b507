/*
 * Result of type GEO holding latitude, longitude, an optional altitude and an optional label.
 * valueOf turns it into a single line of text.
 */
package app;

import hooks.android.StringTable;

import o.unnamed;
import o.values;

public final class GeoResult extends values {
    private final double altitude;
    private final String label;
    private final double latitude;
    private final double longitude;

    @Override // o.values
    public final String valueOf() {
        StringBuilder sb = new StringBuilder(20);
        sb.append(this.latitude);
        String separator = StringTable.getString(19775);
        sb.append(separator);
        sb.append(this.longitude);
        // Altitude is appended only when it is strictly positive, so 0 and negative values are
        // left out. Example: 48.1, 11.5 and 520.0 give 48.1, separator, 11.5, separator, 520.0m.
        if (this.altitude > 0.0d) {
            sb.append(separator);
            sb.append(this.altitude);
            sb.append('m');
        }
        // A null label adds nothing. Any other label goes between a StringTable prefix and a
        // closing ')'.
        if (this.label != null) {
            sb.append(StringTable.getString(19776));
            sb.append(this.label);
            sb.append(')');
        }
        return sb.toString();
    }

    public GeoResult(double latitude, double longitude, double altitude, String label) {
        super(unnamed.ResultType.GEO);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.label = label;
    }
}
