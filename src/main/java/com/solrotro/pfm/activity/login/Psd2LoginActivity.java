/*
 * Activity started from a data URI that lets the user choose personal or corporate login.
 * restoreSavedState starts the application-info request, resets the session, copies the URI path,
 * query and query parameters into a Psd2LoginModel, and finishes if the URI gives no usable path.
 * onBeforeLayout binds views from the layout built in createContentView and wires both buttons to
 * LoginLauncher. The active flag, set in restoreSavedState and cleared in handleTimeout, decides
 * whether the buttons act. The success callback reaches nameTextView through getNameTextView.
 */
package com.solrotro.pfm.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.android.application.TimeoutManager;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;
import com.solrotro.pfm.model.Psd2LoginModel;
import com.solrotro.pfm.utils.LoginLauncher;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.Map;

import hooks.android.w;

import common.ApplicationInitOutputType;
import common.InitPopupPresenter;

import core.SessionManager;

import o.UriUtils;

public class Psd2LoginActivity
  extends BaseActivity
{
  private Button corporateButton;
  private TextView greetingTextView;
  private TextView nameTextView;
  private Button personalButton;
  boolean active;
  /**
   * Filled entirely from the launching URI in restoreSavedState; fields whose query parameter is
   * absent stay null.
   */
  public Psd2LoginModel model;
  /**
   * Holds the path from UriUtils.uriToPath; it is reset to null first so a stale value never
   * survives a failed parse.
   */
  String uriPath;
  
  @Override
  public void onNewIntent(Intent paramIntent)
  {
    super.onNewIntent(paramIntent);
  }
  
  @Override
  public final void restoreSavedState(Bundle paramBundle)
  {
    super.restoreSavedState(paramBundle);
    PublicApplicationInfoInput localPublicApplicationInfoInput = InitPopupPresenter.buildAppInfoInput(getApplicationContext());
    // The launcher gets the activity through a WeakReference, so a pending request does not keep
    // the activity alive; results arrive in the two callback classes.
    new ServiceLauncher(new WeakReference(this)).launch(localPublicApplicationInfoInput, new ApplicationInitOutputType(), new Psd2LoginActivity$LoginSuccessCallback(this), new Psd2LoginActivity$LoginErrorCallback(this));
    SessionManager.reset();
    // Only handleTimeout clears this flag, and both login buttons check it at click time.
    active = true;
    uriPath = null;
    // The launching intent must carry a data URI; without one localUri is null and getPath below
    // throws NullPointerException.
    Uri localUri = getIntent().getData();
    model = new Psd2LoginModel();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder = localStringBuilder.append(localUri.getPath());
    String str = w.a(16120);
    // The url is the path, then the w.a(16120) string, then the query; for example path "/auth"
    // and query "id=7" give "/auth" followed by that string and "id=7". A null query is appended
    // as the text "null".
    model.setUrl(localStringBuilder.append(str).append(localUri.getQuery()).toString());
    // Map.get returns null for a parameter absent from the query, so a missing parameter leaves
    // its model field null instead of failing.
    Map localMap = UriUtils.parseQueryParams(localUri);
    model.setClientId((String)localMap.get(w.a(16121)));
    model.setResponseType((String)localMap.get(w.a(16122)));
    model.setScope((String)localMap.get(w.a(16123)));
    model.setRedirectUri((String)localMap.get(w.a(16124)));
    model.setId((String)localMap.get(w.a(16125)));
    model.setType((String)localMap.get(w.a(16126)));
    model.setState((String)localMap.get(w.a(16127)));
    String localPath = UriUtils.uriToPath(localUri, false);
    uriPath = localPath;
    // Without a usable path there is nothing to log in to
    if (localPath == null || localPath.trim().equals(w.a(16128))) {
      finish();
    }
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // The action bar is null when the theme provides none, so it is hidden only if it exists.
    if (getSupportActionBar() != null)
    {
      getSupportActionBar().hide();
    }
  }
  
  @Override
  public final int getBackgroundColor()
  {
    // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
    return -1;
  }
  
  @Override
  public final int getBackgroundResId()
  {
    return 0;
  }
  
  @Override
  public final int getToolbarTitleResId()
  {
    return 0;
  }
  
  @Override
  public final View createContentView()
  {
    LayoutInflater localLayoutInflater = getLayoutInflater();
    int i = R.layout.psd2_logintype_popup;
    return localLayoutInflater.inflate(i, null);
  }
  
  @Override
  public final void onBeforeLayout(Bundle paramBundle)
  {
    super.onBeforeLayout(paramBundle);
    // Each id must exist in psd2_logintype_popup; a missing one leaves its field null, and the
    // setText calls below throw NullPointerException.
    nameTextView = (TextView)findViewById(R.id.namesurname);
    greetingTextView = (TextView)findViewById(R.id.greetingTextView);
    int i = R.id.loginPersonalButtonPsd2;
    personalButton = (Button)findViewById(i);
    corporateButton = (Button)findViewById(R.id.loginCorporateButtonPsd2);
    i = R.string.individuals_text;
    personalButton.setText(i);
    i = R.string.companies_text;
    corporateButton.setText(i);
    i = R.string.welcome_text;
    greetingTextView.setText(getResources().getString(i));
    final Psd2LoginActivity activity = this;
    // Each button opens the login screen in its mode, unless clicks are blocked or the session timed out
    personalButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        if (activity.isClickAllowed() && activity.active)
        {
          LoginLauncher loginLauncher = LoginLauncher.getInstance();
          LoginLauncher.LoginOpenMode mode = LoginLauncher.LoginOpenMode.PERSONAL;
          Boolean no = Boolean.FALSE;
          // Both buttons pass the same three flags, so only the open mode tells the two login
          // paths apart.
          loginLauncher.start(activity, mode, no, Boolean.TRUE, no);
        }
      }
    });
    corporateButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        if (activity.isClickAllowed() && activity.active)
        {
          LoginLauncher loginLauncher = LoginLauncher.getInstance();
          LoginLauncher.LoginOpenMode mode = LoginLauncher.LoginOpenMode.CORPORATE;
          Boolean no = Boolean.FALSE;
          loginLauncher.start(activity, mode, no, Boolean.TRUE, no);
        }
      }
    });
  }
  
  @Override
  public final boolean isSessionValid()
  {
    // Returns true unconditionally, even though restoreSavedState has just reset the session.
    return true;
  }
  
  @Override
  public final void refreshOnResume()
  {
    super.refreshOnResume();
  }
  
  @Override
  public final void handleTimeout(TimeoutManager.TimeoutType paramTimeoutType)
  {
    super.handleTimeout(paramTimeoutType);
    // Only restoreSavedState sets the flag back to true, so after a timeout the buttons stay inert
    // until the state is restored again.
    active = false;
  }
  
  /**
   * Lets the success callback reach the private view; the result is null until onBeforeLayout has
   * run.
   */
  static TextView getNameTextView(Psd2LoginActivity paramPsd2LoginActivity)
  {
    return paramPsd2LoginActivity.nameTextView;
  }
}
