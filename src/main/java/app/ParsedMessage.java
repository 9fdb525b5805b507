package app;

/**
 * A message that a MessageParser builds.
 */
public interface ParsedMessage {
}
