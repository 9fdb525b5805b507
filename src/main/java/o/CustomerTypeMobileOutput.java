package o;

import kotlin.KotlinNothingValueException;

import hooks.android.StringTable;

public final class CustomerTypeMobileOutput extends setCardFinanceInfoList
    implements AssetsAndDebtsDetailLabelValueListContainer
{

    public CustomerTypeMobileOutput(Throwable throwable, String s)
    {
        cause = throwable;
        message = s;
    }

    @Override
    public final setCardFinanceInfoList getResult()
    {
        return this;
    }

    @Override
    public final boolean isDispatchNeeded(SimpleInputView simpleinputview)
    {
        throwFailure();
        // throwFailure never returns normally, so this throw only ends the method and is not
        // reached.
        throw new KotlinNothingValueException();
    }

    public final SwitchRecordMobileOutput get(int i)
    {
        throwFailure();
        throw new KotlinNothingValueException();
    }

    @Override
    public final ATMCardMobileOutput getCard(long l, Runnable runnable, SimpleInputView simpleinputview)
    {
        throwFailure();
        throw new KotlinNothingValueException();
    }

    private final Void throwFailure()
    {
        // Without a cause, a plain IllegalStateException is thrown with fixed text.
        if (cause == null)
        {
            throw new IllegalStateException(StringTable.get(714));
        }
        StringBuilder stringbuilder = new StringBuilder(StringTable.get(711));
        String detail;
        // The built string is never null, so the fallback text is used only when message is null.
        // Otherwise the message is appended after a fixed prefix.
        if (message == null || (detail = (new StringBuilder(StringTable.get(712))).append(message).toString()) == null)
        {
            detail = StringTable.get(713);
        }
        // The stored cause is chained onto the exception, so its stack trace stays visible to the
        // caller.
        throw new IllegalStateException(stringbuilder.append(detail).toString(), cause);
    }

    @Override
    public final String toString()
    {
        // When cause is null, fixed text takes its place. Either way the string ends with ']'.
        return (new StringBuilder(StringTable.get(715)))
                .append(cause != null ? (new StringBuilder(StringTable.get(716))).append(cause).toString() : StringTable.get(717))
                .append(']')
                .toString();
    }

    @Override
    public final void dispatch(SimpleInputView simpleinputview, Runnable runnable)
    {
        throwFailure();
        throw new KotlinNothingValueException();
    }

    @Override
    public final void subscribe(long l, setNoMessageContainerList setnomessagecontainerlist)
    {
        throwFailure();
        throw new KotlinNothingValueException();
    }

    private final Throwable cause;
    private final String message;
}
