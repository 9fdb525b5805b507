/*
 * Declares two boolean queries; implementers supply both answers.
 */
package o;

public abstract interface LevelEndEvent
{
  public abstract boolean getCharacterSetECIByName();
  
  public abstract boolean isCompleted();
}
