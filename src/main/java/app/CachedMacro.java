package app;

import o.Node;

/**
 * A macro's cached expansion and the value its call pushes to the data layer, which a cache hit
 * pushes again.
 */
final class CachedMacro {
    private final CacheableResult<Node> result;
    private final Node pushValue;

    CachedMacro(CacheableResult<Node> result, Node pushValue) {
        this.result = result;
        this.pushValue = pushValue;
    }

    final CacheableResult<Node> getResult() {
        return this.result;
    }

    final Node getPushValue() {
        return this.pushValue;
    }
}
