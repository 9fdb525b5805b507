package o;

import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The serializer of plain long values.
 */
final class setShowAllDataOnBubble {
    static final KSerializer<Long> values = BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE);

    private setShowAllDataOnBubble() {
    }
}
