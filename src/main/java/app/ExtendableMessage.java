package app;

/**
 * A lite message that can carry extensions; ExtensionHandler.hasField tells it apart.
 */
abstract class ExtendableMessage {
}
