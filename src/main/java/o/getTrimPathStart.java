/*
 * Declares one intercept step that maps an onActivityPaused argument to a getAlpha result.
 */
package o;

abstract interface getTrimPathStart
{
  public abstract getAlpha intercept(onActivityPaused paramonActivityPaused);
}
