/*
 * Stand-in for the HMS push kit's token reply (vendor code, not in the tree and served by no
 * registry): the fields JsonUtil fills from the reply.
 */
package com.huawei.hms.aaid.entity;

public class TokenResp {
    private int retCode;
    private String token;
    private String belongId;

    public int getRetCode() {
        return retCode;
    }

    public String getToken() {
        return token;
    }

    public String getBelongId() {
        return belongId;
    }
}
