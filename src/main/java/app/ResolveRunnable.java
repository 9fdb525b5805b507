package app;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import hooks.android.StringTable;

final class ResolveRunnable implements Runnable {
   final ClientHolder holder;
   final ConnectionResult result;

   ResolveRunnable(ClientHolder holder, ConnectionResult result) {
      this.holder = holder;
      this.result = result;
   }

   @Override
   public final void run() {
      // If no handler is registered for this holder, the result is dropped.
      ConnectionHandler handler = (ConnectionHandler)ConnectionManager.getHandlers(this.holder.client).get(ClientHolder.getHolder(this.holder));
      if (handler == null) {
         return;
      }

      // Services needing sign-in wait for resolution; others connect at once with their own
      // scopes.
      if (this.result.isSuccess()) {
         ClientHolder.setConnected(this.holder, true);
         if (ClientHolder.getService(this.holder).requiresSignIn()) {
            this.holder.notifyIfResolved();
         } else {
            try {
               ClientHolder current = this.holder;
               ClientHolder.getService(current).connect(null, ClientHolder.getService(current).getScopes());
            } catch (SecurityException e) {
               Log.e(StringTable.a(25039), StringTable.a(25040), e);
               ClientHolder.getService(this.holder).disconnect(StringTable.a(25041));
               handler.handleConnectionFailure(new ConnectionResult(10), null);
            }
         }
      } else {
         handler.handleConnectionFailure(this.result, null);
      }

   }
}
