/*
 * Client for a remote sign-in service reached through a Binder, built on BaseServiceClient with 44
 * and a SignInSettings object. The constructor copies the settings' session id, which
 * fetchAuthorizations, clearAccountSession and signIn all need. Each of these three obtains the
 * service through getService and turns a RemoteException into a logged warning rather than an
 * exception; signIn also reports the failure to its callbacks. buildClientArgs separately packs a
 * SignInSettings into a Bundle of connection arguments.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import hooks.android.StringTable;

public final class SignInClient extends BaseServiceClient implements SignInClientInterface {
   public static final int DEFAULT_VALUE;
   private final boolean signInSupported;
   private final SignInSettings settings;
   private final Bundle extras;
   private final Integer sessionId;

   static {
      DEFAULT_VALUE = 0;
   }

   public SignInClient(Context context, Looper looper, boolean flag, SignInSettings settings, Bundle extras, ApiConnection.Callback callback, ApiConnection.ConnectionFailedListener failedListener) {
      super(context, looper, 44, settings, callback, failedListener);
      this.signInSupported = true;
      this.settings = settings;
      this.extras = extras;
      // May be null; the three methods that send the id to the service throw NullPointerException
      // in that case.
      this.sessionId = settings.sessionId;
   }

   @Override
   public final void startConnect() {
      this.connect(new FlexBuffersBlob.ClientCallbacks());
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      SignInService service;
      // A null binder yields a null service. Otherwise an in-process implementation registered
      // under the descriptor is used directly, and any other result is replaced by a new
      // SignInService wrapping the binder.
      if (binder == null) {
         service = null;
      } else {
         IInterface local = binder.queryLocalInterface(StringTable.getString(631));
         service = local instanceof SignInService ? (SignInService)local : new SignInService(binder);
      }

      return service;
   }

   @Override
   public final Bundle createExtras() {
      String callingPackage = this.settings.callingPackage;
      // The calling package is added only when it differs from getDescription()'s package name,
      // and a null callingPackage also counts as different. It is written into the same extras
      // Bundle that is returned, so the entry persists for later calls.
      if (!this.getDescription().getPackageName().equals(callingPackage)) {
         Bundle bundle = this.extras;
         String packageName = this.settings.callingPackage;
         bundle.putString(StringTable.getString(632), packageName);
      }

      return this.extras;
   }

   @Override
   public final void fetchAuthorizations(ResultMap map, boolean flag) {
      try {
         SignInService service = (SignInService)this.getService();
         Integer id = this.sessionId;
         // This NullPointerException is not a RemoteException, so it escapes the catch below; only
         // remote failures are logged and swallowed.
         if (id == null) {
            throw new NullPointerException(StringTable.getString(634));
         } else {
            service.fetch(map, id, flag);
         }
      } catch (RemoteException e) {
         Log.w(StringTable.getString(635), StringTable.getString(636));
      }
   }

   @Override
   public final void clearAccountSession() {
      try {
         SignInService service = (SignInService)this.getService();
         Integer id = this.sessionId;
         // A null id again escapes the catch, while a remote failure only logs.
         if (id == null) {
            throw new NullPointerException(StringTable.getString(638));
         } else {
            service.clearSession(id);
         }
      } catch (RemoteException e) {
         Log.w(StringTable.getString(639), StringTable.getString(640));
      }
   }

   @Override
   public final void signIn(SignInCallbacks callbacks) {
      if (callbacks == null) {
         String message = StringTable.getString(647);
         throw new NullPointerException(message);
      }

      try {
         // Without an account in the settings, a default account is built from two string-table
         // values. The signed-in account is looked up only when the account's name equals that
         // default name; otherwise null is sent.
         Account account = this.settings.account;
         String defaultAccountName = StringTable.getString(641);
         if (account == null) {
            String accountType = StringTable.getString(642);
            account = new Account(defaultAccountName, accountType);
         }

         GoogleSignInAccount signInAccount = defaultAccountName.equals(account.name)
               ? GoogleSignInHelper.forContext(this.getDescription()).getSignedInAccount()
               : null;
         Integer currentSessionId = this.sessionId;
         if (currentSessionId == null) {
            String message = StringTable.getString(643);
            throw new NullPointerException(message);
         }

         int id = currentSessionId;
         zat request = new zat(account, id, signInAccount);
         ((SignInService)this.getService()).signIn(new zai(1, request), callbacks);
      } catch (RemoteException e) {
         String message = StringTable.getString(644);
         String tag = StringTable.getString(645);
         Log.w(tag, message);

         // report the failure to the caller instead
         try {
            // Code 8 with a null PendingIntent lets the caller learn of the failure through
            // onComplete instead of an exception.
            ConnectionResult result = new ConnectionResult(8, null);
            callbacks.onComplete(new zak(1, result, null));
         } catch (RemoteException callbackError) {
            // A failing callback is logged with Log.wtf together with the first RemoteException
            // and is not rethrown.
            Log.wtf(tag, StringTable.getString(646), e);
         }
      }
   }

   /**
    * Writes the session id only when it is non-null, and stores the account even when null. The
    * remaining keys get fixed false, true or null values that do not depend on the settings.
    */
   public static Bundle buildClientArgs(SignInSettings clientSettings) {
      ListenerRegistry listener = clientSettings.listener;
      Integer sessionId = clientSettings.sessionId;
      Bundle args = new Bundle();
      args.putParcelable(StringTable.getString(621), clientSettings.account);
      if (sessionId != null) {
         args.putInt(StringTable.getString(622), sessionId);
      }

      args.putBoolean(StringTable.getString(623), false);
      args.putBoolean(StringTable.getString(624), false);
      args.putString(StringTable.getString(625), (String)null);
      args.putBoolean(StringTable.getString(626), true);
      args.putBoolean(StringTable.getString(627), false);
      args.putString(StringTable.getString(628), (String)null);
      args.putString(StringTable.getString(629), (String)null);
      args.putBoolean(StringTable.getString(630), false);
      return args;
   }

   @Override
   public final boolean isSignInSupported() {
      return this.signInSupported;
   }

   @Override
   public final String getExtras() {
      return StringTable.getString(637);
   }

   @Override
   public final String fromMediaDescription() {
      return StringTable.getString(633);
   }

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }
}
