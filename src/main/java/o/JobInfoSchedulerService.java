/*
 * Encodes values to JSON text and decodes JSON text back into values, using the serializers module
 * and logging config supplied at construction. Encoding writes through a stream encoder into a
 * JsonStringBuilder and returns the built text. Decoding runs a string lexer through a decoder and
 * then requires the input to end. Before any work, both methods pass their arguments with a
 * StringTable string to CardChangePinActivity.getCharacterSetECIByName. Empty is a ready-made
 * instance with a fresh logging config and an empty serializers module.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.StringJsonLexer;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import app.DebugLoggingConfig;

import hooks.android.StringTable;

public abstract class JobInfoSchedulerService
  implements AddressUpdateEntryMobileOutput
{
  /**
   * Shared default instance built with the empty serializers module.
   */
  public static final Empty EMPTY = new Empty((byte) 0);
  public final DebugLoggingConfig logger;
  public final SerializersModule senderId;
  public final isExpired valueOf = new isExpired();
  
  private JobInfoSchedulerService(DebugLoggingConfig logger, SerializersModule senderId)
  {
    this.logger = logger;
    this.senderId = senderId;
  }
  
  public JobInfoSchedulerService(DebugLoggingConfig logger, SerializersModule senderId, byte unused)
  {
    this(logger, senderId);
  }
  
  @Override
  public final SerializersModule values()
  {
    return this.senderId;
  }
  
  @Override
  public final <T> String encodeToString(SerializationStrategy<? super T> serializer, T value)
  {
    String str = StringTable.get(24050);
    CardChangePinActivity.getCharacterSetECIByName(serializer, str);
    JsonStringBuilder builder = new JsonStringBuilder();
    try
    {
      // The array holds one encoder slot per WriteMode value, sized from
      // WriteMode.values().length.
      new JsonStreamEncoder((isServerAuthCodeRequested) builder, this, WriteMode.OBJ, new kotlinx.serialization.json.JsonEncoder[WriteMode.values().length]).valueOf(serializer, value);
      return builder.toString();
    }
    finally
    {
      // The builder's buffer goes back to getAccount.instance even when encoding throws, so the
      // builder must not be used after this method returns.
      getAccount.instance.release(builder.buffer);
    }
  }
  
  public final <T> T decode(DeserializationStrategy<? extends T> deserializer, String string)
  {
    String str = StringTable.get(24051);
    CardChangePinActivity.getCharacterSetECIByName(deserializer, str);
    CardChangePinActivity.getCharacterSetECIByName((Object) string, str);
    AbstractJsonLexer lexer = new StringJsonLexer(string);
    Object result = new isForceCodeForRefreshToken(this, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null).getCharacterSetECIByName(deserializer);
    // Fails if anything other than end of input follows the decoded value, so trailing text after
    // a complete value is rejected.
    lexer.expectEof();
    return (T)result;
  }
  
  public static final class Empty
    extends JobInfoSchedulerService
  {
    private Empty()
    {
      super(new DebugLoggingConfig((byte) 0), SerializersModuleBuildersKt.EmptySerializersModule(), (byte) 0);
    }
    
    public Empty(byte unused)
    {
      this();
    }
  }
}
