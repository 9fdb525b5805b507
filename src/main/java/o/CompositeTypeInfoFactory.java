/*
 * Combines several TypeInfoFactory objects and answers through the first one, in constructor
 * order, that supports a given type.
 */
package o;

import hooks.android.StringTable;

final class CompositeTypeInfoFactory
implements TypeInfoFactory {
    private TypeInfoFactory[] views;

    CompositeTypeInfoFactory(TypeInfoFactory ... factories) {
        views = factories;
    }

    @Override
    public final boolean isSupported(Class<?> type) {
        for (TypeInfoFactory factory : views) {
            if (!factory.isSupported(type)) continue;
            return true;
        }
        return false;
    }

    @Override
    public final TypeInfo infoFor(Class<?> type) {
        for (TypeInfoFactory factory : views) {
            if (!factory.isSupported(type)) continue;
            return factory.infoFor(type);
        }
        String name = String.valueOf(type.getName());
        String message = name.length() != 0 ? StringTable.get(22961).concat(name) : new String(StringTable.get(22961));
        throw new UnsupportedOperationException(message);
    }
}
