package o;

public final class priceToMicros
  implements Runnable
{
  public final AddToCartEvent valueOf;
  public final PagerTitleStrip listener;
  
  public priceToMicros(AddToCartEvent event, PagerTitleStrip strip)
  {
    valueOf = event;
    listener = strip;
  }
  
  @Override
  public final void run()
  {
    AddToCartEvent event = valueOf;
    PagerTitleStrip strip = listener;
    // Either the result of write or the thrown exception goes to strip, never both.
    try
    {
      String result = event.write();
      strip.setResult(result);
    }
    catch (Exception e)
    {
      strip.setException(e);
    }
  }
}
