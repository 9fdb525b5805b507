/*
 * Declares one call that takes a JSON object and a continuation receiving a Result of UnitValue;
 * it may throw any Throwable.
 */
package o;

import kotlin.Result;

import org.json.JSONObject;

public interface hasException {
    Object valueOf(JSONObject json, Resumable<? super Result<UnitValue>> continuation) throws Throwable;
}
