/*
 * Mutable holder with one public label string, which starts as null.
 */
package o;

public class getTreeDepth
{
  public String label;
}
