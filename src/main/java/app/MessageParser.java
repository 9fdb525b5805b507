/*
 * Parses a MessageType from a ByteString or a ProtoInput, looking up extensions through
 * ExtensionLookup; both methods declare InvalidProtocolBufferException.
 */
package app;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
    MessageType parseFrom(ByteString byteString, ExtensionLookup extensions) throws InvalidProtocolBufferException;

    MessageType parseFrom(ProtoInput input, ExtensionLookup extensions) throws InvalidProtocolBufferException;
}
