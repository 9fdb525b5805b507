/*
 * Stand-in for the HMS push kit's error table (vendor code, not in the tree and served by no
 * registry): only the entries the callers name, each with the code the push service reports
 * (internal) and the one handed to the app (external), turned into an ApiException with its code.
 */
package com.huawei.hms.aaid.constant;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;

public enum ErrorEnum {
    SUCCESS(0, 0),
    ERROR_UNKNOWN(907122045, 907122045),
    ERROR_ARGUMENTS_INVALID(907122000, 907122000);

    private final int internalCode;
    private final int externalCode;

    ErrorEnum(int internalCode, int externalCode) {
        this.internalCode = internalCode;
        this.externalCode = externalCode;
    }

    /** The entry of the code the push service reported; ERROR_UNKNOWN for a code not in the table. */
    public static ErrorEnum fromCode(int code) {
        for (ErrorEnum entry : values()) {
            if (entry.internalCode == code) {
                return entry;
            }
        }
        return ERROR_UNKNOWN;
    }

    public int getInternalCode() {
        return internalCode;
    }

    public int getExternalCode() {
        return externalCode;
    }

    public ApiException toApiException() {
        return new ApiException(new Status(externalCode, name()));
    }
}
