/*
 * Entry points for decoding kotlinx JsonElement trees into values with a DeserializationStrategy.
 * decodeElement picks a decoder from the element's runtime kind: JsonObjectDecoder for objects,
 * getExtensions for arrays, and JsonPrimitiveDecoder for literals and JsonNull. It then asks that
 * decoder to decode with the strategy. decodeObject skips the kind check, always using
 * JsonObjectDecoder, and also passes a tag and the strategy's descriptor.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import hooks.android.StringTable;

public final class JsonDecoding {
  public static final <T> T decodeElement(JobInfoSchedulerService json, JsonElement string, DeserializationStrategy<? extends T> format) {
    String tag = StringTable.a(21431);
    CardChangePinActivity.getCharacterSetECIByName(json, tag);
    CardChangePinActivity.getCharacterSetECIByName(string, tag);
    CardChangePinActivity.getCharacterSetECIByName(format, tag);
    getFamilyName decoder;
    if (string instanceof JsonObject) {
      decoder = (getFamilyName) new JsonObjectDecoder(json, (JsonObject) string);
    } else if (string instanceof JsonArray) {
      decoder = (getFamilyName) new getExtensions(json, (JsonArray) string);
    } else if (string instanceof JsonLiteral || CardChangePinActivity.getCharacterSetECIByName(string, JsonNull.INSTANCE)) {
      decoder = (getFamilyName) new JsonPrimitiveDecoder(json, (JsonElement) ((JsonPrimitive) string));
    } else {
      throw new NoWhenBranchMatchedException();
    }

    // The cast to T is unchecked because of erasure, so a strategy that yields another type fails
    // only where the caller uses the result.
    return (T) decoder.getCharacterSetECIByName(format);
  }

  public static final <T> T decodeObject(JobInfoSchedulerService json, String tag, JsonObject obj, DeserializationStrategy<? extends T> format) {
    String tag1 = StringTable.a(21430);
    CardChangePinActivity.getCharacterSetECIByName(json, tag1);
    CardChangePinActivity.getCharacterSetECIByName((Object) tag, tag1);
    CardChangePinActivity.getCharacterSetECIByName(obj, tag1);
    CardChangePinActivity.getCharacterSetECIByName(format, tag1);
    return (T) new JsonObjectDecoder(json, obj, tag, format.getDescriptor())
        .getCharacterSetECIByName(format);
  }
}
