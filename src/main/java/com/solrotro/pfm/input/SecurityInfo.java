/*
 * Carries a verifier status, an unknown-sources flag and a nested SuspiciousAppContainer, and
 * serves as the type of ExternalLoginInput.securityInfo.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class SecurityInfo extends BaseGsonInput {
   public String verifierStatus;
   public boolean unknownSourcesEnabled;
   public SuspiciousAppContainer suspiciousAppContainer;
}
