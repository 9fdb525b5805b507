/*
 * Supplies an address state copied from the session tracker, with name and city replaced by the
 * colour scheme's secondary and primary colours when those are non-null.
 */
package o;

public final class TargetStateSource
  extends ManagedComponent
{
  /**
   * getState returns this one instance every time, so a change made by one caller is seen by all
   * later callers.
   */
  private final AddressInfo targetState = new AddressInfo();
  
  TargetStateSource(ComponentRegistry manager)
  {
    super(manager);
  }
  
  @Override
  protected final void onInitialize()
  {
    // The copy happens first, so the colour overrides below replace the copied name and city.
    getManager().sessionTracker().copyInto(this.targetState);
    Rcolor colors = getColorScheme();
    String str = colors.getSecondaryColor();
    // A null colour leaves the copied value as it was.
    if (str != null) {
      this.targetState.setName(str);
    }
    str = colors.getPrimaryColor();
    if (str != null) {
      this.targetState.setCity(str);
    }
  }
  
  public final AddressInfo getState()
  {
    // Runs before the return, so callers never need to initialize the component themselves.
    ensureInitialized();
    return this.targetState;
  }
}
