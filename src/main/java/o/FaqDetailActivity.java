/*
 * A function type on top of HelpView that takes no arguments and returns R.
 */
package o;

public interface FaqDetailActivity<R> extends HelpView<R>
{
    R invoke();
}
