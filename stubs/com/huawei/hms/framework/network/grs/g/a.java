/*
 * Stand-in for the address SDK's request unit (vendor code, not in the tree and served by no
 * registry): one request to one address server, holding what the request workers read - the
 * server URL, its index, the client that collects the answers (of type C), the context, the service name, the
 * lookup parameters, the stored preferences and, once made, the answer - and which kind of request
 * it is.
 */
package com.huawei.hms.framework.network.grs.g;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import o.GrsResponse;
import o.VersionedPreferences;

public class a<C> {
    public final String getCharacterSetECIByName;
    public final int valueOf;
    public final C values;
    public final Context F;
    public final String RemoteActionCompatParcelizer;
    public final GrsBaseInfo write;
    public final VersionedPreferences getCharacterSetECIByValue;
    public GrsResponse aa;

    public a(String url, int index, C client, Context context, String serviceName,
            GrsBaseInfo grsBaseInfo, VersionedPreferences preferences) {
        this.getCharacterSetECIByName = url;
        this.valueOf = index;
        this.values = client;
        this.F = context;
        this.RemoteActionCompatParcelizer = serviceName;
        this.write = grsBaseInfo;
        this.getCharacterSetECIByValue = preferences;
    }

    /**
     * The kind of request: none without a URL, a GET without a service name, else a POST.
     */
    public a_2 valueOf() {
        if (TextUtils.isEmpty(getCharacterSetECIByName)) {
            return a_2.GRSDEFAULT;
        }
        return TextUtils.isEmpty(RemoteActionCompatParcelizer) ? a_2.GRSGET : a_2.GRSPOST;
    }

    public enum a_2 {
        GRSDEFAULT,
        GRSGET,
        GRSPOST
    }
}
