/*
 * TypeInfoFactory that supports no type, so CompositeTypeInfoFactory always passes over it.
 */
package o;

import hooks.android.StringTable;

final class UnsupportedTypeInfoFactory
implements TypeInfoFactory {
    @Override
    public final boolean isSupported(Class<?> type) {
        return false;
    }

    @Override
    public final TypeInfo infoFor(Class<?> type) {
        throw new IllegalStateException(StringTable.get(30962));
    }
}
