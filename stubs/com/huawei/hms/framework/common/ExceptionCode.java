/*
 * Stand-in for the network SDK's exception-to-code mapping (vendor code, not in the tree and
 * served by no registry). Sorts a request failure into a small set of codes.
 */
package com.huawei.hms.framework.common;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

public final class ExceptionCode {
    public static final int NETWORK_IO_EXCEPTION = 10000802;
    public static final int UNKNOWN_HOST = 10000801;
    public static final int CONNECT_FAILED = 10000803;
    public static final int SOCKET_TIMEOUT = 10000804;
    public static final int SSL_HANDSHAKE = 10000806;
    public static final int INTERRUPT_EXCEPTION = 10000805;
    public static final int CHECK_FAILED = 10000100;

    private ExceptionCode() {
    }

    public static int getErrorCodeFromException(Exception e) {
        if (e instanceof UnknownHostException) {
            return UNKNOWN_HOST;
        }
        if (e instanceof ConnectException) {
            return CONNECT_FAILED;
        }
        if (e instanceof SocketTimeoutException) {
            return SOCKET_TIMEOUT;
        }
        if (e instanceof SSLException) {
            return SSL_HANDSHAKE;
        }
        if (e instanceof InterruptedIOException) {
            return INTERRUPT_EXCEPTION;
        }
        if (e instanceof java.io.IOException) {
            return NETWORK_IO_EXCEPTION;
        }
        return CHECK_FAILED;
    }
}
