/*
 * Builds a LinearLayoutManagerSavedState for a class from the parcelizer info the combined factory
 * reports. The default constructor pairs the built-in factory with one loaded by reflection,
 * falling back to a shared FallbackFactory when that load fails. createState first checks for set
 * format. It then splits on whether the class is a LiteMessage and whether the parcelizer mode is
 * SAVED_STATE, choosing lite or full profile, field list, schema and map-field pieces.
 */
package o;

import hooks.android.StringTable;

final class FactoryProvider implements LinearLayoutManager {
    /**
     * Created once, at class initialization, and returned by every failed load.
     */
    private static final AudioAttributesImpl DEFAULT_FACTORY = new FallbackFactory();
    private final AudioAttributesImpl factory;

    public FactoryProvider() {
        this(new CompositeFactory(BuiltInFactory.getInstance(), loadFactory()));
    }

    private FactoryProvider(AudioAttributesImpl audioAttributesImpl) {
        this.factory = Checks.checkNotNull(audioAttributesImpl, StringTable.get(19346));
    }

    @Override
    public final <T> LinearLayoutManagerSavedState<T> createState(Class<T> cls) {
        LinearLayoutManagerSavedState<T> state;
        GridLayoutManagerLayoutParams.checkType(cls);
        AudioAttributesImplBaseParcelizer parcelizer = this.factory.infoFor(cls);
        // Set-format classes skip MultiDexApplication and need only a schema, an extension factory
        // and the prototype.
        if (parcelizer.usesSetFormat()) {
            if (LiteMessage.class.isAssignableFrom(cls)) {
                return MultiDexExtractorExtractedDex.create(GridLayoutManagerLayoutParams.liteSchema(), Extensions.getDefaultFactory(), parcelizer.getPrototype());
            }
            return MultiDexExtractorExtractedDex.create(GridLayoutManagerLayoutParams.fullSchema(), Extensions.getFactory(), parcelizer.getPrototype());
        } else if (LiteMessage.class.isAssignableFrom(cls)) {
            // Only SAVED_STATE mode gets an extension factory; the other modes pass null in its
            // place.
            if (requiresSavedState(parcelizer)) {
                state = MultiDexApplication.create(cls, parcelizer, ProfileInstallerInitializer.lite(), FieldLists.getSafe(), GridLayoutManagerLayoutParams.liteSchema(), Extensions.getDefaultFactory(), MapFields.lite());
            } else {
                state = MultiDexApplication.create(cls, parcelizer, ProfileInstallerInitializer.lite(), FieldLists.getSafe(), GridLayoutManagerLayoutParams.liteSchema(), null, MapFields.lite());
            }
        } else if (requiresSavedState(parcelizer)) {
            state = MultiDexApplication.create(cls, parcelizer, ProfileInstallerInitializer.full(), FieldLists.getDefault(), GridLayoutManagerLayoutParams.fullSchema(), Extensions.getFactory(), MapFields.full());
        } else {
            // The only branch that uses the stateless schema, for full messages outside
            // SAVED_STATE mode.
            state = MultiDexApplication.create(cls, parcelizer, ProfileInstallerInitializer.full(), FieldLists.getDefault(), GridLayoutManagerLayoutParams.statelessSchema(), null, MapFields.full());
        }
        return state;
    }

    private static boolean requiresSavedState(AudioAttributesImplBaseParcelizer parcelizer) {
        return parcelizer.getMode() == LiteMessage.Mode.SAVED_STATE;
    }

    // optional factory loaded by reflection; falls back to the default one when it is not available
    private static AudioAttributesImpl loadFactory() {
        try {
            // The class name and the no-argument static method name both come from the string
            // table. Any failure, including a missing class or method or a result of the wrong
            // type, lands in the catch.
            return (AudioAttributesImpl) Class.forName(StringTable.get(19347)).getDeclaredMethod(StringTable.get(19348), new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            return DEFAULT_FACTORY;
        }
    }
}
