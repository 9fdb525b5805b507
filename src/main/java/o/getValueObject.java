package o;

import java.io.IOException;

import okhttp3.Request;

/**
 * Builds the HTTP request of one service-method call from the call's arguments.
 */
interface getValueObject {
    Request create(Object[] args) throws IOException;
}
