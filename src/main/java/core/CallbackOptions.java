package core;

/**
 * Guards the critical sections that a CallbackConfig's work runs in.
 */
interface CallbackOptions {
}
