package core;

/**
 * The store of pending events that a CallbackConfig hands to its executor's work.
 */
interface CallbackHandler {
}
