/*
 * Stand-in for the old Fabric SDK's HTTP method type (outside code, not served by any registry):
 * the two methods that the app's spi-call copies fix for their requests.
 */
package io.fabric.sdk.android.services.network;

public enum HttpMethod {
    POST,
    PUT
}
