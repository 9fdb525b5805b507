package o;

import com.google.android.gms.internal.gtm.zzup;

public abstract class pullGlows<M extends pullGlows<M>>
  extends resetScroll
{
  protected predictiveItemAnimationsEnabled MediaBrowserCompatCustomActionResultReceiver;
  
  /**
   * The size is the sum of every stored field's valueOf(); it is zero when no field set exists.
   */
  @Override
  protected int values()
  {
    predictiveItemAnimationsEnabled fields = MediaBrowserCompatCustomActionResultReceiver;
    int i = 0;
    if (fields != null)
    {
      int size = 0;
      for (; i < MediaBrowserCompatCustomActionResultReceiver.values(); i++) {
        size += MediaBrowserCompatCustomActionResultReceiver.values(i).valueOf();
      }
      i = size;
    }
    return i;
  }
  
  @Override
  public void valueOf(onPointerUp output)
    throws zzup
  {
    // Writes the stored fields in index order; nothing is written when the field set is null.
    if (MediaBrowserCompatCustomActionResultReceiver != null)
    {
      int i = 0;
      while (i < MediaBrowserCompatCustomActionResultReceiver.values())
      {
        MediaBrowserCompatCustomActionResultReceiver.values(i).valueOf(output);
        i += 1;
      }
      return;
    }
  }
  
  @Override
  public final resetScroll copyObject()
    throws CloneNotSupportedException
  {
    return (pullGlows)clone();
  }
  
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    // Calls the superclass copyObject, not this class's override, so copyObject and clone do not
    // recurse into each other.
    pullGlows copy = (pullGlows)super.copyObject();
    recoverFocusFromState.getCharacterSetECIByName(this, copy);
    return copy;
  }
}
