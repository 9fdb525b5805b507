/*
 * Stand-in for the customer.io in-app messaging SDK (outside code, not served by the registries):
 * the listener type its module config takes. No in-app message is ever shown here, so no event
 * reaches a listener and the type needs no methods.
 */
package io.customer.messaginginapp.type;

public interface InAppEventListener {
}
