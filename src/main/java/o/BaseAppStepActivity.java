/*
 * Three-argument function type extending HelpView, declaring no checked exceptions.
 */
package o;

public interface BaseAppStepActivity<P1, P2, P3, R> extends HelpView<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
