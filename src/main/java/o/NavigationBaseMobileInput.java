package o;

import com.solrotro.pfm.input.passwordqr.PasswordQRInput;

/**
 * Declares nothing beyond PasswordQRInput except a public no-argument constructor.
 */
public final class NavigationBaseMobileInput
  extends PasswordQRInput
{
  public NavigationBaseMobileInput() {}
}
