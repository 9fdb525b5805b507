package com.solrotro.pfm.input.devicedatacollection;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * The device data feed: DashBoardActivity fills it from the DeviceInfo that DeviceInfoCollector
 * gathers, plus the WebView user agent.
 */
public class MobileDeviceDataCollectionFeedMobileInput extends BaseGsonInput {
   public String uniqueDeviceIdentifier;
   public String phoneModel;
   public String operatingSystemTypeGeneral;
   public String operatingSystemVersion;
   public boolean rootedOrJailbroken;
   public String userAgent;
   public String screenResolution;
   public boolean verifyAppsChecked;
   public boolean unknownSourcesChecked;
   public String smsForwardingAppsPackageNameList;
   public String vpnAccessAppsPackageNameList;
   public String drawOverOtherAppsPackageNameList;
   public boolean wifiOn;
   public String wifiDetailInfo;
   public String macAddress;
   public String ipAddress;
   public boolean gsmNetworkConnected;
   public int runningUniquePackagesCount;
   public int installedUniquePackagesCount;
   public int deviceStorageFreePercentage;
   public int externalStorageFreePercentage;
   public int applicationMemoryFreePercentage;
   public int deviceMemoryFreePercentage;
   public String languageAndLocale;
   public int cpuUsagePercentage;
   public String orientation;
   public int deviceBatteryAvailablePercentage;
   public boolean alwaysFinishActiviesChecked;
   public boolean deviceTelephonyFeatureAvaliable;
   public boolean simCardAvaliable;
   public String applicationPackageName;
   public String applicationVersion;
   public int androidManifestVersionCode;
   public String androidManifestVersionName;
   public String applicationInstalledDate;
   public String applicationLastUpdatedDate;
   public String applicationCertificateHashCode;
   public boolean applicationInDebugState;
   public boolean applicationRunOnSimulator;
}
