/*
 * Adds four flag queries to two parent interfaces and redeclares isSuspend from one of them.
 */
package o;

public interface ATMSearchDetailMobileInput<R> extends GTTokenCancelInput<R>, HelpView<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
