package o;

import java.util.Vector;

public final class ElementList extends binaryImagesJsonFromDirectory
{
  /**
   * Vector is synchronized; readAll appends children in stream order.
   */
  public Vector elements = new Vector();
}
