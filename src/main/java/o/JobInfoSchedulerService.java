package o;

import kotlinx.serialization.json.internal.WriteMode;

import hooks.android.StringTable;

public abstract class JobInfoSchedulerService
  implements AddressUpdateEntryMobileOutput
{
  /**
   * Shared instance built from a new default logger and the empty senderId.
   */
  public static final Empty EMPTY = new Empty((byte) 0);
  public final getIsAdIdFakeForDebugLogging logger;
  public final getSenderId senderId;
  public final isExpired valueOf = new isExpired();
  
  private JobInfoSchedulerService(getIsAdIdFakeForDebugLogging logger, getSenderId senderId)
  {
    this.logger = logger;
    this.senderId = senderId;
  }
  
  /**
   * The byte argument is ignored; it only gives this constructor a signature distinct from the
   * private one.
   */
  public JobInfoSchedulerService(getIsAdIdFakeForDebugLogging logger, getSenderId senderId, byte unused)
  {
    this(logger, senderId);
  }
  
  @Override
  public final getSenderId values()
  {
    return this.senderId;
  }
  
  @Override
  public final <T> String encodeToString(AddressEntryOutput<? super T> serializer, T value)
  {
    String str = StringTable.get(24050);
    CardChangePinActivity.getCharacterSetECIByName(serializer, str);
    JsonStringBuilder builder = new JsonStringBuilder();
    try
    {
      // The array holds one slot for each WriteMode constant, so it stays in step with the enum.
      new JsonStreamEncoder((isServerAuthCodeRequested) builder, this, WriteMode.OBJ, new isLimitAdTrackingEnabled[WriteMode.values().length]).valueOf(serializer, value);
      // The string must be taken before the finally block hands the builder's buffer back.
      return builder.toString();
    }
    finally
    {
      // Runs even when encoding throws, so the buffer always goes back to the shared instance.
      getAccount.instance.release(builder.valueOf);
    }
  }
  
  public final <T> T decode(setOtherBankCardPaymentLimitOutput<? extends T> deserializer, String string)
  {
    String str = StringTable.get(24051);
    CardChangePinActivity.getCharacterSetECIByName(deserializer, str);
    CardChangePinActivity.getCharacterSetECIByName((Object) string, str);
    JsonLexer lexer = new GoogleSignInOptionsExtensionParcelable(string);
    Object result = new isForceCodeForRefreshToken(this, WriteMode.OBJ, lexer, deserializer.getDescriptor(), null).getCharacterSetECIByName(deserializer);
    lexer.getValue();
    return (T)result;
  }
  
  /**
   * Subclass that only exists to build EMPTY with default settings.
   */
  public static final class Empty
    extends JobInfoSchedulerService
  {
    private Empty()
    {
      super(new getIsAdIdFakeForDebugLogging((byte) 0), getOriginalPriority.empty(), (byte) 0);
    }
    
    public Empty(byte unused)
    {
      this();
    }
  }
}
