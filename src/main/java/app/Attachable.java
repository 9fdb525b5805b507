package app;

/**
 * Something that can be attached to a listener.
 */
interface Attachable {
}
