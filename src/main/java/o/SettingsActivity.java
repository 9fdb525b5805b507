/*
 * Declares a two-argument call returning R, as a HelpView of R.
 */
package o;

public interface SettingsActivity<P1, P2, R> extends HelpView<R> {
   R invoke(P1 first, P2 second);
}
