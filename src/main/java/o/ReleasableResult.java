package o;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

/**
 * A call result holding resources that release() frees once nobody takes it.
 */
public interface ReleasableResult extends Result, Releasable {
}
