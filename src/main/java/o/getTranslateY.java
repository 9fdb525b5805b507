/*
 * When run, calls getCharacterSetECIByName on the delegate of the getPivotX it was given.
 */
package o;

final class getTranslateY
  implements Runnable
{
  private final getPivotX pivot;
  
  getTranslateY(getPivotX paramgetPivotX)
  {
    this.pivot = paramgetPivotX;
  }
  
  @Override
  public final void run()
  {
    this.pivot.delegate.getCharacterSetECIByName();
  }
}
