/*
 * KSerializer singleton whose descriptor is SimpleBarGraphView.INSTANCE; both deserialize and
 * serialize always end in SerializationException once their argument checks pass.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import hooks.android.StringTable;

public final class PieGraphDirection implements KSerializer {
    private static final SerialDescriptor descriptor;
    public static final PieGraphDirection INSTANCE = new PieGraphDirection();

    private PieGraphDirection() {
    }

    static {
        // Runs after INSTANCE is created, which does not matter because the constructor is empty.
        descriptor = SimpleBarGraphView.INSTANCE;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize( Decoder decoder) {
        CardChangePinActivity.requireParam(decoder, StringTable.getString(20937));
        throw new SerializationException(StringTable.getString(20938));
    }

    @Override
    public final void serialize( Encoder encoder, Object obj) {
        String string = StringTable.getString(20939);
         // Any non-null value fails this cast with ClassCastException before the checks run.
         Void voidValue = (Void) obj;
        CardChangePinActivity.requireParam(encoder, string);
        CardChangePinActivity.requireParam((Object) voidValue, string);
        throw new SerializationException(StringTable.getString(20940));
    }
}
