/*
 * Stand-in for the EMUI system API's exception for an extension API that the device lacks (present
 * only on Huawei devices, served by no registry).
 */
package com.huawei.android.util;

public class NoExtAPIException extends RuntimeException {

    public NoExtAPIException(String message) {
        super(message);
    }
}
