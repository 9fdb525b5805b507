/*
 * Declares the operations on one message type T. These are merging, writing, reading, sizing,
 * hashing, equality, parsing a byte range, freezing, checking initialization and creating new
 * instances.
 */
package app;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public interface MessageSchema<T> {
    void mergeFrom(T message, T other);

    void writeTo(T message, FieldWriter writer) throws IOException;

    void readFrom(T message, FieldReader reader, ExtensionLookup extensions) throws IOException;

    int sizeOf(T message);

    int computeHash(T message);

    boolean isEqual(T message, T other);

    /**
     * Reads bytes from offset up to limit into message, with decoding state carried in a
     * ByteDecoder.State.
     */
    void parseFrom(T message, byte[] data, int offset, int limit, ByteDecoder.State state) throws InvalidProtocolBufferException;

    void makeImmutable(T message);

    boolean isInitialized(T message);

    T newInstance();
}
