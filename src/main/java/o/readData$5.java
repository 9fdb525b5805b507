package o;

/**
 * Implements FenveDexInvalidAuthCodeException without adding any members.
 */
public final class readData$5 implements FenveDexInvalidAuthCodeException {
}
