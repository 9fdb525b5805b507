package o;

import app.GeoResult;

/**
 * Parses a geo: location into latitude, longitude, altitude and label; zxing's parser does the
 * reading.
 */
final class valueOf extends read {
    private final com.google.zxing.client.result.GeoResultParser parser = new com.google.zxing.client.result.GeoResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        com.google.zxing.client.result.GeoParsedResult geo = parser.parse(ZxingParsers.toZxing(result));
        if (geo == null) {
            return null;
        }
        return new GeoResult(geo.getLatitude(), geo.getLongitude(), geo.getAltitude(), geo.getQuery());
    }
}
