package com.obdator.engine.accessibilitylib;

/**
 * Receives what WrAccessibilityService reports through AccessibilityEventListeners.
 */
public interface IAccessibilityEventListener
{
    void onAccessibilityBrowserEvent(String url, String packageName, String className);

    void onAccessibilityTopPackageChanged(String packageName, String className);

    void onAccessibilityServiceConnected();

    void onAccessibilityServiceDisconnected();
}
