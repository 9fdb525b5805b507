/*
 * When run, this passes a ConnectionResult with status code 4 to the object that
 * isFieldPresent.values returns for the stored present value.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

final class ConnectionFailureRunnable implements Runnable
{
    final isFieldPresent present;

    @Override
    public final void run() {
        isFieldPresent.values(this.present).deliverConnectionResult(new ConnectionResult(4));
    }
    
    ConnectionFailureRunnable(final isFieldPresent present) {
        this.present = present;
    }
}
