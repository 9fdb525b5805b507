package app;

import java.util.List;

import kotlinx.serialization.KSerializer;

import o.FaqActivity;

/**
 * Provider that hands back the one serializer it was made with, whatever the type argument
 * serializers.
 */
final class ModuleCollector$registerCallback$1 implements FaqActivity<List<? extends KSerializer<?>>, KSerializer<?>> {
    private final KSerializer<?> serializer;

    ModuleCollector$registerCallback$1(KSerializer<?> serializer) {
        this.serializer = serializer;
    }

    @Override
    public KSerializer<?> invoke(List<? extends KSerializer<?>> typeArgumentsSerializers) {
        return serializer;
    }
}
