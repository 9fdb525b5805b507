/*
 * Holds elements in a Vector that starts as the inherited valueOf.
 */
package o;

import java.util.Vector;

public final class ElementList extends getOperatingSystemType
{
  public Vector elements = valueOf;
}
