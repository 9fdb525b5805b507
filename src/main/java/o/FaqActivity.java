/*
 * A function type on top of HelpView that takes one argument of type P1 and returns R.
 */
package o;

public interface FaqActivity<P1, R> extends HelpView<R>
{
    R invoke(final P1 p0);
}
