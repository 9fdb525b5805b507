/*
 * Computes sunrise and sunset for a time and place with the sunrise equation, storing them and a
 * state flag in the public fields. Days since a base time give the mean anomaly, then the ecliptic
 * longitude, the solar transit and the declination; the hour angle for a solar altitude of -0.1047
 * radians, which is -6 degrees, spreads sunrise and sunset evenly around the transit.
 */
package o;

public final class SunTimes {
    public static SunTimes instance;
    public int polarState;
    public long sunrise;
    public long sunset;

    public final void computeSunTimes(long timestamp,
                               double latitude, double longitude)
    {
        float millisPerDay = 86400000.0F;
        long baseMillis = 946728000000L;

        // days since the base time
        float startTime = (timestamp - baseMillis) / millisPerDay;

        float jc = 0.01720197F * startTime + 6.24006F; // Mean anomaly
        double anomaly = jc;

        // ecliptic longitude
        double jT2 = Math.sin(anomaly) * 0.03341960161924362 + anomaly + Math.sin(2.0F * jc) * 0.00034906598739326
                + Math.sin(jc * 3.0F) * 5.236000106378924e-06 + 1.796593063 + Math.PI;

        // Longitude as a negated fraction of a day: longitude 90 gives -0.25, moving the transit
        // earlier.
        double ja = -longitude / 360.0;

        // solar transit
        double jT = Math.round(startTime - 0.0009F - ja) + 0.0009F + ja
                + Math.sin(anomaly) * 0.0053 + Math.sin(2.0 * jT2) * -0.0069;

        double dec = Math.asin(Math.sin(jT2) * Math.sin(0.4092797040939331));

        double latitudeRad = 0.01745329238474369 * latitude;

        double jCOS = (Math.sin(-0.10471975803375244) - Math.sin(latitudeRad) * Math.sin(dec)) /
                (Math.cos(latitudeRad) * Math.cos(dec));

        // At or above 1 the sun never reaches that altitude, at or below -1 it never drops to it,
        // so both times are -1.
        if (jCOS >= 1.0) {
            /* sun always below horizon - polar night */
            this.polarState = 1;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        if (jCOS <= -1.0) {
            /* sun always above horizon - polar day */
            this.polarState = 0;
            this.sunset = -1L;
            this.sunrise = -1L;
            return;
        }
        // Half the time above that altitude, as a fraction of a day: jCOS 0 gives acos of pi/2 and
        // oma 0.25, placing sunrise and sunset 6 hours either side of the transit.
        double oma = (float) (Math.acos(jCOS) / (2 * Math.PI));
        this.sunset = Math.round((jT + oma) * millisPerDay) + baseMillis;
        this.sunrise = Math.round((jT - oma) * millisPerDay) + baseMillis;
        /* 0 while the sun is up, 1 otherwise */
        if ((sunrise < timestamp) && (sunset > timestamp))
            this.polarState = 0;
        else {
            this.polarState = 1;
        }
    }
}
