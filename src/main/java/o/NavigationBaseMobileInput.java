package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.solrotro.pfm.input.passwordqr.PasswordQRInput;

/**
 * Declares nothing beyond PasswordQRInput except a public no-argument constructor, and toList,
 * which collects a sequence.
 */
public final class NavigationBaseMobileInput
  extends PasswordQRInput
{
  public NavigationBaseMobileInput() {}

  /** Every value of the sequence, in order. */
  public static <T> List<T> toList(InstantNewEmailAddressMobileInput<T> sequence)
  {
    List<T> list = new ArrayList<>();
    for (Iterator<T> it = sequence.valueOf(); it.hasNext();) {
      list.add(it.next());
    }
    return list;
  }
}
