/*
 * Adds nine type parameters to HelpView's R, declaring no members.
 */
package o;

public interface CommonSectionedSelectionListActivity<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends HelpView<R> {
}
