package o;

/**
 * Type that readData$5 implements.
 */
public interface FenveDexInvalidAuthCodeException {
}
