/*
 * Combines several factories into one. supports answers true when any of them supports the class,
 * and infoFor delegates to the first factory in array order that supports it. When none does,
 * infoFor throws UnsupportedOperationException with a string-table prefix followed by the class
 * name.
 */
package o;

import hooks.android.StringTable;

final class CompositeFactory implements AudioAttributesImpl {
    private AudioAttributesImpl[] factories;

    CompositeFactory(AudioAttributesImpl... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        AudioAttributesImpl[] factories = this.factories;
        int length = factories.length;
        for (int i = 0; i < length; i++) {
            if (factories[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AudioAttributesImplBaseParcelizer infoFor(Class<?> cls) {
        AudioAttributesImpl[] factories = this.factories;
        int length = factories.length;
        for (int i = 0; i < length; i++) {
            AudioAttributesImpl factory = factories[i];
            if (factory.supports(cls)) {
                return factory.infoFor(cls);
            }
        }
        String name = cls.getName();
        StringBuilder sb = new StringBuilder(name.length() + 40);
        sb.append(StringTable.get(19310));
        sb.append(name);
        throw new UnsupportedOperationException(sb.toString());
    }
}
