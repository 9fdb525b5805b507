/*
 * Adds eight type parameters to HelpView's R, declaring no members.
 */
package o;

public interface CommonSelectionListActivity<P1, P2, P3, P4, P5, P6, P7, P8, R> extends HelpView<R> {
}
