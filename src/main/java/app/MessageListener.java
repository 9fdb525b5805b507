/*
 * Abstract MessageParser base sharing one ExtensionLookup fetched at class load.
 */
package app;

public abstract class MessageListener<MessageType extends ParsedMessage> implements
        MessageParser<MessageType> {
    private static final ExtensionLookup INSTANCE = ExtensionLookup.getInstance();
}
