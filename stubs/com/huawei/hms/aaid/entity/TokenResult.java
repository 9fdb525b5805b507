/*
 * Stand-in for the HMS push kit's token result (vendor code, not in the tree and served by no
 * registry): what a token call completes with.
 */
package com.huawei.hms.aaid.entity;

public class TokenResult {
    private String token;
    private String belongId;
    private int retCode;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBelongId(String belongId) {
        this.belongId = belongId;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
