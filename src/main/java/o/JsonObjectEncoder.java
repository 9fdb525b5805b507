/*
 * Collects named JSON elements for an object-like value into a LinkedHashMap and wraps them in a
 * JsonObject once encoding is done. valueOf stores each key and element pair. encodeValue drops
 * null values before deferring to the superclass. getElements gives subclasses the live map.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import hooks.android.StringTable;

public class JsonObjectEncoder extends getEmail {
  /**
   * LinkedHashMap keeps keys in the order they were first put, so the JsonObject lists properties
   * in encoding order. Putting a key a second time replaces its value but keeps its first
   * position.
   */
  private final Map<String, JsonElement> elements = new LinkedHashMap();

  public JsonObjectEncoder(
      JobInfoSchedulerService json,
      FaqActivity<? super JsonElement, UnitValue> consumer) {
    super(json, consumer, (byte) 0);
    String tag1 = StringTable.a(14327);
    CardChangePinActivity.getCharacterSetECIByName(json, tag1);
    CardChangePinActivity.getCharacterSetECIByName(consumer, tag1);
  }

  /**
   * Returns the map itself, not a copy, so a subclass can read or change the collected entries
   * before getValue builds the object.
   */
  protected final Map<String, JsonElement> getElements() {
    return this.elements;
  }

  @Override
  public void valueOf(String key, JsonElement element) {
    String tag1 = StringTable.a(14329);
    CardChangePinActivity.getCharacterSetECIByName((Object) key, tag1);
    CardChangePinActivity.getCharacterSetECIByName(element, tag1);
    this.elements.put(key, element);
  }

  @Override
  public final <T> void encodeValue(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
    String tag = StringTable.a(14328);
    CardChangePinActivity.getCharacterSetECIByName(descriptor, tag);
    CardChangePinActivity.getCharacterSetECIByName(serializer, tag);
    // Null values are left out of the object unless configuration.isPersistent is set.
    if ((value != null || configuration.isPersistent)) {
      super.encodeValue(descriptor, index, serializer, value);
    }
  }

  @Override
  public JsonElement getValue() {
    return (JsonElement) new JsonObject(this.elements);
  }
}
