/*
 * Extends DeviceInfo and BaseFragment with a map of values and a write method returning a String.
 */
package o;

import java.util.Map;

public interface AccessibleLinearLayout extends DeviceInfo, BaseFragment {
    Map<String, Object> getValue();

    String write();
}
