package settings;

/**
 * Log settings handed to a printer of the log chain; ChainPrinter keeps them.
 */
public class LogSettings {
}
