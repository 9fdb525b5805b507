package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.WriteMode;

/**
 * Reads a value from the lexer's JSON text, as the Json copy's settings say. The served
 * kotlinx-serialization engine does the reading; the lexer is left where the value ends.
 */
public final class isForceCodeForRefreshToken {
  private final JobInfoSchedulerService json;
  private final WriteMode mode;
  private final AbstractJsonLexer lexer;
  private final SerialDescriptor descriptor;
  private final StreamingJsonDecoder.DiscriminatorHolder discriminatorHolder;

  public isForceCodeForRefreshToken(JobInfoSchedulerService json, WriteMode mode, AbstractJsonLexer lexer, SerialDescriptor descriptor, StreamingJsonDecoder.DiscriminatorHolder discriminatorHolder) {
    this.json = json;
    this.mode = mode;
    this.lexer = lexer;
    this.descriptor = descriptor;
    this.discriminatorHolder = discriminatorHolder;
  }

  public final <T> T getCharacterSetECIByName(DeserializationStrategy<? extends T> deserializer) {
    return new StreamingJsonDecoder(JsonStreamEncoder.servedJson(this.json), this.mode, this.lexer, this.descriptor, this.discriminatorHolder)
        .decodeSerializableValue(deserializer);
  }
}
