package app;

/**
 * One end of a message channel.
 */
interface Endpoint {
}
