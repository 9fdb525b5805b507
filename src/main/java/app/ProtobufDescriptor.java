/*
 * Holds an int encoding that defaults to DEFAULT and a size hint. ProtobufAnnotation is a runtime
 * implementation of the Protobuf annotation, built from a tag and an encoding.
 */
package app;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

import hooks.android.StringTable;

public final class ProtobufDescriptor {
    public Protobuf.IntEncoding intEncoding = Protobuf.IntEncoding.DEFAULT;
    public int sizeHint;

    /**
     * Runtime implementation of the {@link Protobuf} annotation.
     */
    public static final class ProtobufAnnotation implements Protobuf {
        private final int value;

        private final IntEncoding encoding;

        public ProtobufAnnotation(int value, IntEncoding encoding) {
            this.value = value;
            this.encoding = encoding;
        }

        @Override
        public final Class<? extends Annotation> annotationType() {
            return Protobuf.class;
        }

        @Override
        public final int tag() {
            return value;
        }

        @Override
        public final IntEncoding intEncoding() {
            return encoding;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any Protobuf implementation is equal when its tag and encoding match, following the
            // member-wise equality the Annotation contract requires.
            if (!(obj instanceof Protobuf)) {
                return false;
            }
            Protobuf other = (Protobuf) obj;
            return value == other.tag()
                    && encoding.equals(other.intEncoding());
        }

        @Override
        public final int hashCode() {
            // Depends only on the tag and the encoding, each XORed with a fixed constant, so equal
            // annotations hash alike.
            return (value ^ 0xde0d66) + (encoding.hashCode() ^ 0x79ad669e);
        }

        @Override
        public final String toString() {
            // Builds the table prefix, the tag, a second table string, the encoding and a closing
            // parenthesis.
            return new StringBuilder(StringTable.get(28792)).append(value).append(StringTable.get(28793)).append(encoding).append(')').toString();
        }
    }
}
