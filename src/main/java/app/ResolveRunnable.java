/*
 * Applies a connection result to the client registered under a holder's key, and does nothing if
 * no client is registered. On success it marks the holder ready. It then either notifies the
 * holder, when sign-in is required, or fetches the remote service. A failed result, or a
 * SecurityException while fetching, goes to the client's connection-failure handler.
 */
package app;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import hooks.android.StringTable;
import o.ClientConnectionCallbacks;

public final class ResolveRunnable implements Runnable {
   final ClientConnectionCallbacks holder;
   final ConnectionResult result;

   public ResolveRunnable(ClientConnectionCallbacks holder, ConnectionResult result) {
      this.holder = holder;
      this.result = result;
   }

   @Override
   public final void run() {
      ApiConnection handler = (ApiConnection)ApiManager.getClients(this.holder.client).get(ClientConnectionCallbacks.getClientKey(this.holder));
      // There is no registered client for this key, so the result is dropped.
      if (handler == null) {
         return;
      }

      if (this.result.isSuccess()) {
         ClientConnectionCallbacks.setReady(this.holder, true);
         if (ClientConnectionCallbacks.getApiClient(this.holder).requiresSignIn()) {
            this.holder.notifyIfResolved();
         } else {
            try {
               ClientConnectionCallbacks current = this.holder;
               ClientConnectionCallbacks.getApiClient(current).getRemoteService(null, ClientConnectionCallbacks.getApiClient(current).getScopeSet());
            } catch (SecurityException e) {
               // The SecurityException is logged, the client is disconnected and a failure with
               // code 10 is reported. This way the handler sees a failure instead of the exception
               // escaping run.
               Log.e(StringTable.a(25039), StringTable.a(25040), e);
               ClientConnectionCallbacks.getApiClient(this.holder).disconnect(StringTable.a(25041));
               handler.handleConnectionFailure(new ConnectionResult(10), null);
            }
         }
      } else {
         handler.handleConnectionFailure(this.result, null);
      }

   }
}
