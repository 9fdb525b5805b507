package app;

public final class EmptyMessage
  extends LiteMessage.Base<EmptyMessage, EmptyMessage.Builder>
{
  private static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
  private static volatile MessageParser<EmptyMessage> PARSER;
  private byte memoizedIsInitialized = (byte)2;
  
  static
  {
    LiteMessage.registerDefaultInstance(EmptyMessage.class, DEFAULT_INSTANCE);
  }
  
  @Override
  protected final Object dynamicMethod(int op, Object arg0, Object arg1)
  {
    switch (EmptyMessageOpCases.caseOf[op - 1])
    {
    case 1: 
      return new EmptyMessage();
    case 2: 
      return new Builder();
    case 3: 
      return newMessageInfo(DEFAULT_INSTANCE, "\u0003\0", null);
    case 4: 
      return DEFAULT_INSTANCE;
    case 5: 
      {
        Object parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new LiteMessage.DefaultParser<EmptyMessage>(DEFAULT_INSTANCE);
              PARSER = (MessageParser)parser;
            }
          }
        }
        return parser;
      }
    case 6: 
      return Byte.valueOf(this.memoizedIsInitialized);
    case 7: 
      this.memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
      return null;
    default: 
      throw new UnsupportedOperationException();
    }
  }
  
  public static EmptyMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  private EmptyMessage() {}
  
  public static final class Builder
    extends LiteMessage.BaseBuilder<EmptyMessage, Builder>
  {
    private Builder()
    {
      super(DEFAULT_INSTANCE);
    }
  }
}
