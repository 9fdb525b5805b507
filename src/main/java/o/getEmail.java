package o;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import app.DebugLoggingConfig;

/**
 * The Json copy's tree encoder: each element becomes a JsonElement, built by the served engine
 * with the copy's settings, and the subclass stores it under the element's name.
 */
public abstract class getEmail {
  protected final JobInfoSchedulerService json;
  protected final DebugLoggingConfig configuration;
  protected final FaqActivity<? super JsonElement, UnitValue> nodeConsumer;

  getEmail(JobInfoSchedulerService json, FaqActivity<? super JsonElement, UnitValue> nodeConsumer, byte unused) {
    this.json = json;
    this.configuration = json.logger;
    this.nodeConsumer = nodeConsumer;
  }

  /**
   * The name an element is stored under: the descriptor's own element name.
   */
  public String getCharacterSetECIByName(SerialDescriptor descriptor, int index) {
    return descriptor.getElementName(index);
  }

  public abstract void valueOf(String key, JsonElement element);

  public abstract JsonElement getValue();

  public <T> void encodeValue(SerialDescriptor descriptor, int index, SerializationStrategy<? super T> serializer, T value) {
    valueOf(getCharacterSetECIByName(descriptor, index),
        JsonStreamEncoder.servedJson(this.json).encodeToJsonElement(serializer, value));
  }
}
