/*
 * Stand-in for the AppGallery Connect https kit's response reader (vendor code, not served): the
 * response body as text.
 */
package o;

public final class ResponseParser {
    public Object parse(String body) {
        return body;
    }
}
