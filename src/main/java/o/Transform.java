package o;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, as the constructor caches hand them out.
 */
interface Transform<T, R> extends Function1<T, R> {
}
