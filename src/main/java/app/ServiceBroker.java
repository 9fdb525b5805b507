/*
 * Binder-style interface with a single getService call taking callbacks and a GetServiceRequest.
 */
package app;

import android.os.IInterface;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface ServiceBroker extends IInterface {
    void getService(ServiceCallbacks callbacks, GetServiceRequest request);
}
