/*
 * A mutable pair of public string lists. Both start null until a caller assigns them.
 */
package o;

import java.util.List;

public final class TextViewKtaddTextChangedListener1 {
  public List<String> first;
  public List<String> second;
}
