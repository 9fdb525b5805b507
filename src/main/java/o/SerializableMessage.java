/*
 * Generic base for messages that serialize themselves into a byte-string bundle. getBundle sizes
 * the output with getValue and fills it with write. The size accessors throw
 * UnsupportedOperationException here unless a subclass overrides them.
 */
package o;

import com.google.android.gms.internal.gtm.zzps;

import java.io.IOException;

import hooks.android.StringTable;

public abstract class SerializableMessage<MessageType extends SerializableMessage<MessageType,

        BuilderType>, BuilderType extends AbstractBuilder<MessageType, BuilderType>> implements AudioAttributesImplApi21 {
    private static boolean staticFlag;
    protected int memoizedSize;

    static {
        StringTable.a(SerializableMessage.class, 322);
    }

    public SerializableMessage() {
        memoizedSize = 0;
    }

    /**
     * Creates an output sized by getValue, writes this message into the output's stream, then
     * builds the result. An IOException comes back as a RuntimeException whose message contains
     * the class name.
     */
    @Override
    public final zzps getBundle() {
        try {
            final ByteStringOutput output = zzps.zzam(this.getValue());
            this.write(output.output());
            return output.build();
        } catch (final IOException IOException) {
            final String name = this.getClass().getName();
            // The builder capacity is the name length plus 72, which only sizes the buffer for the
            // message text.
            throw new RuntimeException(new StringBuilder(String.valueOf(name).length() + 72).append(StringTable.a(27629)).append(name).append(StringTable.a(27630)).toString(), IOException);
        }
    }

    /**
     * Any subclass that needs size tracking must override both accessors; the base versions only
     * throw.
     */
    public int getSerializedSize() {
        throw new UnsupportedOperationException();
    }

    public void setSerializedSize(final int n) {
        throw new UnsupportedOperationException();
    }
}
