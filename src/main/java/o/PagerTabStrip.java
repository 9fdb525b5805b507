/*
 * Empty abstract base type; subclasses inherit no members from it.
 */
package o;

public abstract class PagerTabStrip {
}
