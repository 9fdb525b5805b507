package o;

/**
 * The Json copy's per-descriptor cache. The coders hand on to the served engine, which keeps its
 * own such cache, so nothing is stored here.
 */
public final class isExpired {
}
