/*
 * Returns the string form of the first generic interface on the activity's runtime class, minus a
 * table prefix when present.
 */
package o;

import com.solrotro.pfm.activity.trans.TransactionConfirmActivity;

import hooks.android.StringTable;

public final class GenericInterfaceNames
{
    public static String getGenericInterfaceName(final TransactionConfirmActivity transactionConfirmActivity) {
        // Indexing [0] throws ArrayIndexOutOfBoundsException when the class declares no generic
        // interfaces.
        final String string = transactionConfirmActivity.getClass().getGenericInterfaces()[0].toString();
        // drop a fixed 21-character prefix when present
        if (string.startsWith(StringTable.text(4988))) {
            return string.substring(21);
        }
        return string;
    }
}
