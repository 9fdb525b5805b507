/*
 * Chains several InfoFactory instances and delegates to the first one whose supports accepts the
 * class, so the order of the array sets priority.
 */
package app;

import hooks.android.StringTable;

final class CompositeFactory implements InfoFactory {
    private InfoFactory[] transitions;

    @Override // app.InfoFactory
    public final TypeInfo create(Class<?> cls) {
        for (InfoFactory factory : this.transitions) {
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        // No delegate matched: the message is a StringTable prefix followed by the class name.
        String name = String.valueOf(cls.getName());
        throw new UnsupportedOperationException(name.length() != 0 ? StringTable.getString(9637).concat(name) : new String(StringTable.getString(9637)));
    }

    @Override // app.InfoFactory
    public final boolean supports(Class<?> cls) {
        for (InfoFactory factory : this.transitions) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the varargs array itself, so a caller that passes an existing array shares it with
     * this object.
     */
    CompositeFactory(InfoFactory... factories) {
        this.transitions = factories;
    }
}
