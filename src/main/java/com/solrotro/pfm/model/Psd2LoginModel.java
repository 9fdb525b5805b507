package com.solrotro.pfm.model;

/**
 * The PSD2 authorization request that Psd2LoginActivity reads from its link and LoginLauncher
 * forwards to MainActivity as JSON.
 */
public class Psd2LoginModel {
    public String clientId;
    public String id;
    public String redirectUri;
    public String responseType;
    public String scope;
    public String state;
    public String type;
    public String url;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
