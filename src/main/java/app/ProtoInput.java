package app;

/**
 * Encoded message input that a MessageParser reads from.
 */
public abstract class ProtoInput {
}
