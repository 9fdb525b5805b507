/*
 * Abstract value type with twelve accessors, eleven returning String and one returning Integer. A
 * nested abstract builder has twelve setters, each returning the builder so calls can be chained
 * before build creates the value.
 */
package o;

public abstract class NioByteString
{
  public NioByteString() {}
  
  public abstract String text();
  
  public abstract String MediaBrowserCompatItemReceiver();
  
  public abstract String RemoteActionCompatParcelizer();
  
  public abstract String description();
  
  public abstract String getCharacterSetECIByName();
  
  public abstract String getCharacterSetECIByValue();
  
  public abstract String getValue();
  
  /**
   * The only accessor that is not a String; being boxed, it can be null.
   */
  public abstract Integer onReceiveResult();
  
  public abstract String read();
  
  public abstract String valueOf();
  
  public abstract String values();
  
  public abstract String write();
  
  /**
   * Setter names do not all match accessor names; for example, number is the setter that takes the
   * Integer.
   */
  public static abstract class valueOf
  {
    public valueOf() {}
    
    public abstract valueOf number(Integer value);
    
    public abstract valueOf text(String value);
    
    public abstract valueOf IconCompatParcelizer(String value);
    
    public abstract valueOf RemoteActionCompatParcelizer(String value);
    
    public abstract valueOf description(String value);
    
    /**
     * Ends a chain of setters with the finished value.
     */
    public abstract NioByteString build();
    
    public abstract valueOf getCharacterSetECIByName(String value);
    
    public abstract valueOf getCharacterSetECIByValue(String value);
    
    public abstract valueOf getValue(String value);
    
    public abstract valueOf read(String value);
    
    public abstract valueOf valueOf(String value);
    
    public abstract valueOf values(String value);
    
    public abstract valueOf write(String value);
  }
}
