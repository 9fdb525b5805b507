/*
 * Contract that combines a list of JSON objects into one JSONObject.
 */
package o;

import java.util.List;

import org.json.JSONObject;

public interface PaymentURLDefinitions1 {
    JSONObject toJson(List<? extends JSONObject> list);
}
