/*
 * Single-method callback that receives the ConnectionResult of a failed connection.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

public abstract interface unblockCalls
{
  public abstract void onConnectionFailed(ConnectionResult result);
}
