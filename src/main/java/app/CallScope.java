package app;

import o.Node;

/**
 * Records one function call: each property as it is resolved, and the call's result.
 */
interface CallScope {
    PropertyScope propertyScope(String key);

    void setResult(Node result);
}
