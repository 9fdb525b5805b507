/*
 * A channel-backed producer whose work is a suspending block that takes a DataItems sink and a
 * continuation. create makes a copy with a new SimpleInputView, capacity and overflow policy but
 * keeps the same block. valueOf runs the block and passes on its suspension marker, or returns
 * UnitValue.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

import hooks.android.StringTable;

class ExtreInfoUpdateDefineConfirmMobileOutput<T> extends StockWatchSearchNwMobileOutput<T>
{
    private final SettingsActivity<DataItems<? super T>, Resumable<? super UnitValue>, Object> block;
    
    public ExtreInfoUpdateDefineConfirmMobileOutput(final SettingsActivity<? super DataItems<? super T>, ? super Resumable<? super UnitValue>, ? extends Object> block, final SimpleInputView simpleInputView, final int capacity, final BufferOverflow bufferOverflow) {
        super(simpleInputView, capacity, bufferOverflow);
        // The double cast only narrows the wildcard generics so the block can be invoked with
        // exact types. Nothing changes at run time.
        this.block = (SettingsActivity<DataItems<? super T>, Resumable<? super UnitValue>, Object>)(SettingsActivity)block;
    }
    
    @Override
    public StockWatchSearchNwMobileOutput<T> create(final SimpleInputView simpleInputView, final int capacity, final BufferOverflow bufferOverflow) {
        // Each call returns a new instance instead of changing this one, so copies share the same
        // block object.
        return (StockWatchSearchNwMobileOutput)new ExtreInfoUpdateDefineConfirmMobileOutput<>(this.block, simpleInputView, capacity, bufferOverflow);
    }
    
    @Override
    public String toString() {
        // The text is the block, placed between two string-table pieces, followed by the parent's
        // description.
        final StringBuilder sb = new StringBuilder(StringTable.get(6534));
        sb.append(this.block);
        sb.append(StringTable.get(6535));
        sb.append(super.toString());
        return sb.toString();
    }
    
    @Override
    public Object valueOf(final DataItems<? super T> dataItems, final Resumable<? super UnitValue> indexes) throws Throwable {
        final Object invoke = this.block.invoke(dataItems, indexes);
        // COROUTINE_SUSPENDED must go back unchanged so the calling coroutine waits to be resumed.
        // Any other result from the block is discarded in favour of UnitValue.
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return UnitValue.INSTANCE;
    }
}
