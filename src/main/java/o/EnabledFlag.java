/*
 * Holds a private boolean, false by default, and reports it through isEnabled.
 */
package o;

public final class EnabledFlag implements Enableable {

  private boolean enabled;

  @Override
  public final boolean isEnabled() {
    return enabled;
  }

}
