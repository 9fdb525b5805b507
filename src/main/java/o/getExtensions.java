package o;

import kotlinx.serialization.json.JsonArray;

/**
 * Decodes a JSON array.
 */
public final class getExtensions extends getFamilyName {
    public getExtensions(JobInfoSchedulerService json, JsonArray value) {
        super(json, value);
    }
}
