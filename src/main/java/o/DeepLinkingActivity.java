/*
 * Subtype of HelpView with ten extra type parameters and no methods of its own.
 */
package o;

public interface DeepLinkingActivity<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends HelpView<R> {
}
