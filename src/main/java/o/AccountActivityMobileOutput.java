/*
 * Holds one boolean flag, reports no card model, and prints the flag as one of two StringTable
 * strings followed by a closing brace.
 */
package o;

import hooks.android.StringTable;

final class AccountActivityMobileOutput implements CardDetailMobileOutput {
    final boolean flag;

    @Override
    public final TransCardMobileModelOutput getCardModel() {
        // Returns null on every call, so callers of getCardModel must handle a missing model.
        return null;
    }

    public AccountActivityMobileOutput(boolean z) {
        this.flag = z;
    }

    @Override
    public final boolean getFlag() {
        return this.flag;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(StringTable.get(14822));
        stringBuilder.append(this.flag ? StringTable.get(14823) : StringTable.get(14824));
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
