/*
 * Stand-in for the HMS push kit's token delete reply (vendor code, not in the tree and served by no
 * registry): the field JsonUtil fills from the reply.
 */
package com.huawei.hms.aaid.entity;

public class DeleteTokenResp {
    private int retCode;

    public int getRetCode() {
        return retCode;
    }
}
