package core;

/**
 * Schedules the later upload work of a CallbackConfig.
 */
interface CallbackConverter {
}
