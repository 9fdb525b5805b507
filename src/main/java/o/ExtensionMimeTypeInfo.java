/*
 * A completable result: onSuccess stores the value and onError stores the throwable wrapped in
 * ExternalLoginPopupInfoOutput, both through the parent's getValue. await suspends through the
 * parent's awaitInternal.
 */
package o;

public final class ExtensionMimeTypeInfo<T> extends TransAccountMobileModelOutputForCardView implements setLangName<T> {
    public ExtensionMimeTypeInfo() {
        super(true);
        this.initParent((GarantiBranchesListMobileModelOutput)null);
    }

    @Override
    public final boolean onError(final Throwable t) {
        // Wrapping the throwable lets the parent store a failure in the same slot as a success
        // value.
        return super.getValue(new ExternalLoginPopupInfoOutput(t));
    }

    @Override
    public final boolean onSuccess(final T t) {
        return super.getValue(t);
    }

    @Override
    public final Object await(final Resumable<? super T> indexes) {
        return super.awaitInternal((Resumable)indexes);
    }

    @Override
    public final boolean read() {
        return true;
    }

    @Override
    public final T getBalancesDetail() {
        // Casts whatever the parent holds as its completed value to T.
        return (T)super.getCompletedValue();
    }
}
