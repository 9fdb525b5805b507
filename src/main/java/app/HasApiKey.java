/*
 * Declares one accessor that exposes an ApiKey typed by the API's options.
 */
package app;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;

public interface HasApiKey<O extends Api.ApiOptions> {
   ApiKey<O> getApiKey();
}
