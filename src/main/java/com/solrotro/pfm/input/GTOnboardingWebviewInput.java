/*
 * Holds a device id, an onboarding step and onboardingExp as private strings, exposed only through
 * plain getters and setters. Each setter stores its argument unchanged, with no validation, and
 * null is accepted.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class GTOnboardingWebviewInput extends BaseGsonInput {
   private String deviceId;
   private String onboardingStep;
   private String onboardingExp;

   public String getDeviceId() {
      return this.deviceId;
   }

   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public String getOnboardingStep() {
      return this.onboardingStep;
   }

   public void setOnboardingStep(String onboardingStep) {
      this.onboardingStep = onboardingStep;
   }

   public String getOnboardingExp() {
      return this.onboardingExp;
   }

   public void setOnboardingExp(String onboardingExp) {
      this.onboardingExp = onboardingExp;
   }
}
