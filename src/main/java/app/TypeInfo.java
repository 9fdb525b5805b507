package app;

/**
 * What a message class's generated code says about its layout (see LiteMessage.newMessageInfo).
 */
interface TypeInfo {
}
