package o;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;

import hooks.android.StringTable;

/**
 * Encoder configuration for SingleUseParameters: writes its five fields under the same keys that
 * SingleUseParameters.valueOf reads.
 */
public final class ParametersEncoderConfig implements Configurator {
    public static final Configurator INSTANCE = new ParametersEncoderConfig();

    private ParametersEncoderConfig() {
    }

    @Override
    public final void configure(EncoderConfig<?> config) {
        config.registerEncoder(SingleUseParameters.class, ParametersEncoder.INSTANCE);
        config.registerEncoder(SingleUseParametersValue.class, ParametersEncoder.INSTANCE);
    }

    static final class ParametersEncoder implements ObjectEncoder<SingleUseParameters> {
        static final ParametersEncoder INSTANCE = new ParametersEncoder();
        private static final FieldDescriptor id = FieldDescriptor.of(StringTable.get(438));
        private static final FieldDescriptor author = FieldDescriptor.of(StringTable.get(439));
        private static final FieldDescriptor title = FieldDescriptor.of(StringTable.get(440));
        private static final FieldDescriptor description = FieldDescriptor.of(StringTable.get(441));
        private static final FieldDescriptor timestamp = FieldDescriptor.of(StringTable.get(442));

        private ParametersEncoder() {
        }

        @Override
        public final void encode(SingleUseParameters value, ObjectEncoderContext context) throws IOException {
            context.add(id, value.getId());
            context.add(author, value.getAuthor());
            context.add(title, value.getTitle());
            context.add(description, value.getDescription());
            context.add(timestamp, value.getTimestamp());
        }
    }
}
