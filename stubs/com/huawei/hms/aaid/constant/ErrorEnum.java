/*
 * Stand-in for the HMS push kit's error table (vendor code, not in the tree and served by no
 * registry): only the entry the callers name, each turned into an ApiException with its own code.
 */
package com.huawei.hms.aaid.constant;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public enum ErrorEnum {
    ERROR_ARGUMENTS_INVALID(907122000);

    private final int internalCode;

    ErrorEnum(int internalCode) {
        this.internalCode = internalCode;
    }

    public ApiException toApiException() {
        return new ApiException(new Status(internalCode, name()));
    }
}
