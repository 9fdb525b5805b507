package o;

/**
 * Describes a message type: its default instance, its syntax, and whether it uses the message-set
 * wire format.
 */
public interface setThumbTintMode {
    setTrackTintList values();

    androidx.datastore.preferences.protobuf.ProtoSyntax valueOf();

    boolean isMessageSetWireFormat();
}
