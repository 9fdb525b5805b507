/*
 * Interface whose single method returns a Task of String.
 */
package o;

public interface Base64DecoderException {
    Task<String> value();
}
