/*
 * Function from Throwable to UnitValue whose subclasses implement handle.
 */
package o;

public abstract class getMessageKey implements FaqActivity<Throwable, UnitValue> {
    public abstract void handle(Throwable th);
}
