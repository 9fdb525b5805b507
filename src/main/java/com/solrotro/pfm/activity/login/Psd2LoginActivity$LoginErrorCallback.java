/*
 * Keeps the login activity so the service launcher can report a failed application-info request to
 * it; the error is received and nothing is done with it.
 */
package com.solrotro.pfm.activity.login;

import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;

final class Psd2LoginActivity$LoginErrorCallback
  implements ServiceLauncher.ErrorHandler
{
  final Psd2LoginActivity activity;
  
  Psd2LoginActivity$LoginErrorCallback(Psd2LoginActivity paramPsd2LoginActivity)
  {
    activity = paramPsd2LoginActivity;
  }
  
  @Override
  public final void onError(ErrorOutput paramErrorOutput) {}
}
