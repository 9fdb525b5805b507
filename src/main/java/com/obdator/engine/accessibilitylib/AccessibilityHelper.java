package com.obdator.engine.accessibilitylib;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.obdator.engine.util.PathUtils;

import java.util.List;

import hooks.android.StringTable;

public class AccessibilityHelper
{
    /**
     * Disallow construction.
     */
    private AccessibilityHelper()
    {
    }

    /**
     * Check whether or not our accessibility service is enabled
     */
    public static boolean isAccessibiltyEnabled(Context context)
    {
        AccessibilityManager accessibilityManager =
                (AccessibilityManager) context.getSystemService(StringTable.get(23083));
        List<AccessibilityServiceInfo> serviceInfos =
                accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        // A null list is treated as no enabled services.
        if (serviceInfos != null)
        {
            for (AccessibilityServiceInfo serviceInfo : serviceInfos)
            {
                // This is a substring match on the service id, built from this app's package name
                // plus a fixed suffix. Any enabled service whose id contains that text counts.
                if (serviceInfo.getId().contains(context.getPackageName() + StringTable.get(23084)))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Check if Accessibility is needed
     */
    public static boolean mustUseAccessibility(Context context)
    {
        // The result depends only on PathUtils.isSoleUidProcess.
        return PathUtils.isSoleUidProcess(context);
    }
}
