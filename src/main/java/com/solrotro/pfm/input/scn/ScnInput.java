package com.solrotro.pfm.input.scn;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * The device scan upload: WebrootHelper fills the OS version and the risk score details as JSON,
 * LoginLauncher adds the device id and the stored encrypted customer number.
 */
public class ScnInput extends BaseGsonInput {
   public int osVersion;
   public String osVersionName;
   public String wrJson;
   public String deviceId;
   public String encryptedUserCustomerNum;
}
