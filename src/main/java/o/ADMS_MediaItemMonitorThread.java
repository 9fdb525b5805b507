package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds crash-reporting settings from their JSON form, stamping expiry from the time source.
 */
interface ADMS_MediaItemMonitorThread {
    FetchPolicy getCharacterSetECIByName(TimeSource timeSource, JSONObject json) throws JSONException;
}
