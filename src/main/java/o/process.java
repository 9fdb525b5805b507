/*
 * Runnable that wraps its indicator in an onMetadataLoadFailed and hands it to the execute method
 * of the indicator's valueOf field.
 */
package o;

public final class process
  implements Runnable
{
  public final isEmojiSpanIndicatorEnabled valueOf;
  
  public process(isEmojiSpanIndicatorEnabled indicator)
  {
    valueOf = indicator;
  }
  
  @Override
  public final void run()
  {
    isEmojiSpanIndicatorEnabled indicator = valueOf;
    indicator.valueOf.execute(new onMetadataLoadFailed(indicator));
  }
}
