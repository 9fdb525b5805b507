package app;

import o.Node;

/**
 * Records one property of a call; intercept gives the scope its raw value is resolved in.
 */
interface PropertyScope {
    ValueScope intercept(Node rawValue);
}
