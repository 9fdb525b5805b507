/*
 * Stand-in for the customer.io SDK (outside code, not served by the registries): the kinds of
 * message metric that the app's event classes record.
 */
package io.customer.sdk.events;

public enum Metric {
    Opened
}
