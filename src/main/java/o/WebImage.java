/*
 * A holder with no behavior, whose package-private fields hold two strings, a handler, start and
 * end values and a serializer.
 */
package o;

public final class WebImage<SRC, DST> {
    String key;
    String label;
    ApiException<DST, ?> handler;
    GoogleApiActivity start;
    GoogleApiActivity end;
    BinderWrapper<DST> serializer;
}
