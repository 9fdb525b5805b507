package o;

/**
 * The error that a StatusMessage carries beside its UserRecoverableException; each message makes
 * its own.
 */
public class ResolvableApiException extends Exception {
}
