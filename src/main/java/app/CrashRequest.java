/*
 * Describes one crash upload for the HTTP layer: annotated fields become request headers, the body
 * and the URL. The constructor fills the app, product, resource and client ids from the instance
 * configuration and fixed strings from the string table. populateFromEventBody then adds the event
 * body and the values taken from it, and the token field is left for the reporter to set.
 */
package app;

import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.https.annotation.Body;
import com.huawei.agconnect.https.annotation.Header;
import com.huawei.agconnect.https.annotation.Url;

import hooks.android.StringTable;

import o.AppInstance;
import o.InstanceConfig;

public final class CrashRequest {
    @Header("App-Ver")
    private String appVer;
    @Header("Device-Type")
    private String deviceType;
    @Body
    private EventBody eventBody;
    @Header("Request-Id")
    private String requestId;
    @Header("Sdk-Ver")
    private String sdkVer;
    /**
     * Package-private so the reporter can set it after fetching tokens; null until then.
     */
    @Header("x-hasdk-token")
    String token;
    @Url
    private String url = StringTable.get(26456);
    @Header("sdkVersion")
    private String sdkVersion = StringTable.get(26457);
    @Header("sdkPlatform")
    private String sdkPlatform = StringTable.get(26458);
    @Header("App-Id")
    private String appId;
    @Header("x-hasdk-productid")
    private String productId;
    @Header("x-hasdk-resourceid")
    private String resourceId;
    @Header("x-hasdk-clientid")
    private String clientId;
    @Header("Sdk-Name")
    private String sdkName;

    /**
     * Expects the body to have a header and an event with device info, or a NullPointerException
     * is thrown here. The request keeps a reference to the given body, so later changes to that
     * body show in this request.
     */
    public final void populateFromEventBody(EventBody eventBody) {
        this.eventBody = eventBody;
        String requestid = eventBody.getHeader().getRequestid();
        this.requestId = requestid;
        DeviceInfo deviceInfo = eventBody.getEvent().getDeviceInfo();
        this.appVer = deviceInfo.getAppver();
        String libver = deviceInfo.getLibver();
        this.sdkVer = libver;
        String model = deviceInfo.getModel();
        this.deviceType = model;
    }

    /**
     * Reads the configuration on each construction, so every request reflects the values current
     * at that moment.
     */
    public CrashRequest() {
        AppInstance serviceLocator = AppInstance.getInstance();
        InstanceConfig config = serviceLocator.getConfig();

        String appIdKey = StringTable.get(26459);
        String appId = config.getString(appIdKey);
        this.appId = appId;

        String productKey = StringTable.get(26460);
        String productId = config.getString(productKey);
        this.productId = productId;

        String resourceKey = StringTable.get(26461);
        String resourceId = config.getString(resourceKey);
        this.resourceId = resourceId;

        String clientIdKey = StringTable.get(26462);
        String clientId = config.getString(clientIdKey);
        this.clientId = clientId;

        this.sdkName = StringTable.get(26463);
    }
}
