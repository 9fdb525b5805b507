package o;

import app.DebugLoggingConfig;
import kotlin.Unit;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.json.internal.WriteMode;

/**
 * Writes a value as JSON text into the writer, as the Json copy's settings say. The served
 * kotlinx-serialization engine walks the value; every piece of text goes to the writer.
 */
public final class JsonStreamEncoder {
  private final isServerAuthCodeRequested writer;
  private final JobInfoSchedulerService json;
  private final WriteMode mode;
  private final JsonEncoder[] modeReuseCache;

  public JsonStreamEncoder(isServerAuthCodeRequested writer, JobInfoSchedulerService json, WriteMode mode, JsonEncoder[] modeReuseCache) {
    this.writer = writer;
    this.json = json;
    this.mode = mode;
    this.modeReuseCache = modeReuseCache;
  }

  public final <T> void valueOf(SerializationStrategy<? super T> serializer, T value) {
    new StreamingJsonEncoder(new WriterAdapter(this.writer), servedJson(this.json), this.mode, this.modeReuseCache)
        .encodeSerializableValue(serializer, value);
  }

  /**
   * The served Json with the copy's settings and module. The settings follow the served
   * JsonConfiguration's order: encodeDefaults, ignoreUnknownKeys, isLenient,
   * allowStructuredMapKeys, prettyPrint, explicitNulls, prettyPrintIndent, coerceInputValues,
   * useArrayPolymorphism, classDiscriminator, allowSpecialFloatingPointValues,
   * useAlternativeNames, namingStrategy.
   */
  static Json servedJson(JobInfoSchedulerService json) {
    final DebugLoggingConfig config = json.logger;
    return JsonKt.Json(Json.Default, builder -> {
      builder.setEncodeDefaults(config.isEnabled);
      builder.setIgnoreUnknownKeys(config.isRemote);
      builder.setLenient(config.isDeferred);
      builder.setAllowStructuredMapKeys(config.isSilent);
      builder.setPrettyPrint(config.isLocal);
      builder.setExplicitNulls(config.isPersistent);
      // The served builder takes an indent only for pretty printing.
      if (config.isLocal) {
        builder.setPrettyPrintIndent(config.label);
      }
      builder.setCoerceInputValues(config.isTracked);
      builder.setUseArrayPolymorphism(config.isLimited);
      // Array polymorphism writes no discriminator, so the served builder takes none then.
      if (!config.isLimited) {
        builder.setClassDiscriminator(config.tag);
      }
      builder.setAllowSpecialFloatingPointValues(config.isFlushed);
      builder.setUseAlternativeNames(config.isSampled);
      builder.setNamingStrategy(config.receiver);
      builder.setSerializersModule(json.senderId);
      return Unit.INSTANCE;
    });
  }

  /**
   * Hands the served engine's writes to the copy's writer. The buffer is released by whoever
   * made the writer, so release does nothing here.
   */
  private static final class WriterAdapter implements InternalJsonWriter {
    private final isServerAuthCodeRequested writer;

    WriterAdapter(isServerAuthCodeRequested writer) {
      this.writer = writer;
    }

    @Override
    public void writeLong(long value) {
      this.writer.appendLong(value);
    }

    @Override
    public void writeChar(char c) {
      this.writer.valueOf(c);
    }

    @Override
    public void write(String text) {
      this.writer.appendRaw(text);
    }

    @Override
    public void writeQuoted(String text) {
      this.writer.getCharacterSetECIByName(text);
    }

    @Override
    public void release() {
    }
  }
}
