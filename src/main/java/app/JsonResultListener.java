/*
 * Callback that supplies a JSON payload and receives a JSON result keyed by a long.
 */
package app;

import org.json.JSONObject;

public interface JsonResultListener {
   JSONObject getJson();

   void onResult(long key, JSONObject json);
}
