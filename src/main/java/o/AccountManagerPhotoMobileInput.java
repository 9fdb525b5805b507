/*
 * Joins two non-null objects into one string, framing them with string-table text before, between
 * and after them; both are checked against one parameter name.
 */
package o;

import hooks.android.StringTable;

public final class AccountManagerPhotoMobileInput
{
    public static final String formatPair(final Object first, final Object second) {
        final String name = StringTable.get(6509);
        CardChangePinActivity.checkParameterNotNull(first, name);
        CardChangePinActivity.checkParameterNotNull(second, name);
        final StringBuilder sb = new StringBuilder(StringTable.get(6510));
        sb.append(first);
        sb.append(StringTable.get(6511));
        sb.append(second);
        sb.append(StringTable.get(6512));
        return sb.toString();
    }
}
