/*
 * Builds a CodecSchema for a message class. It fetches the class's MessageDescriptor from an
 * InfoSource and then picks either a message-set codec or a field codec. Lite or full helpers are
 * chosen by whether the class is a LiteMessage and by the descriptor's syntax.
 */
package app;

import hooks.android.StringTable;

final class ReflectiveSchemaCreator implements SchemaCreator {
    private static final InfoSource defaultTransition = new EmptyInfoSource();
    private final InfoSource transition;

    @Override // app.SchemaCreator
    public final <T> CodecSchema<T> create(Class<T> cls) {
        // requireGenerated runs before any descriptor lookup.
        SchemaSupport.requireGenerated(cls);
        MessageDescriptor info = this.transition.infoFor(cls);
        // Message sets bypass FieldCodec entirely. Only the unknown-field and extension helpers
        // differ between the lite and full cases.
        if (info.isMessageSet()) {
            return LiteMessage.class.isAssignableFrom(cls) ? MessageSetCodec.create(SchemaSupport.liteUnknownFields(), ExtensionSupport.lite(), info.getDefaultInstance()) : MessageSetCodec.create(SchemaSupport.legacyUnknownFields(), ExtensionSupport.full(), info.getDefaultInstance());
        }
        if (LiteMessage.class.isAssignableFrom(cls)) {
            // Extension support is passed only for legacy syntax, and null otherwise.
            return FieldCodec.create(cls, info, InstanceFactories.getFallback(), ListAccessor.getUnsafeAccessor(), SchemaSupport.liteUnknownFields(), usesLegacySyntax(info) ? ExtensionSupport.lite() : null, MapFieldSupport.lite());
        }
        return FieldCodec.create(cls, info, InstanceFactories.getStandard(), ListAccessor.getSafeAccessor(), usesLegacySyntax(info) ? SchemaSupport.legacyUnknownFields() : SchemaSupport.standardUnknownFields(), usesLegacySyntax(info) ? ExtensionSupport.full() : null, MapFieldSupport.full());
    }

    private static InfoSource loadDefaultTransition() {
        try {
            // Any exception, including a missing class, falls back to the empty source.
            // defaultTransition is set during class initialization, before any constructor can
            // call this method.
            return (InfoSource) Class.forName(StringTable.getString(3288)).getDeclaredMethod(StringTable.getString(3289), new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            return defaultTransition;
        }
    }

    private static boolean usesLegacySyntax(MessageDescriptor info) {
        return info.getStateCode() == LiteMessage.Syntax.LEGACY;
    }

    private ReflectiveSchemaCreator(InfoSource transition) {
        this.transition = Requirements.requireNonNull(transition, StringTable.getString(3287));
    }

    public ReflectiveSchemaCreator() {
        this(new CompositeInfoSource(GeneratedInfoSource.getInstance(), loadDefaultTransition()));
    }
}
