package com.obdator.engine.accessibilitylib;

import java.util.ArrayList;

/**
 * Process-wide registry of accessibility listeners. Every access locks the list, and dispatch runs
 * listener callbacks while holding that lock, so a callback that blocks delays registration from
 * other threads.
 */
public class AccessibilityEventListeners
{
    /**
     * Listeners
     */
    private static final ArrayList<IAccessibilityEventListener> listeners = new ArrayList<>();

    /**
     * Add an accessibility listener
     */
    public static void addListener(IAccessibilityEventListener accessibilityEventListener)
    {
        synchronized (listeners)
        {
            // Adding a listener that is already registered does nothing, so each listener gets one
            // call per event.
            if (listeners.indexOf(accessibilityEventListener) < 0)
            {
                listeners.add(accessibilityEventListener);
            }
        }
    }

    /**
     * Remove an accessibility listener
     */
    public static void removeListener(IAccessibilityEventListener accessibilityEventListener)
    {
        synchronized (listeners)
        {
            // Removing a listener that was never added leaves the list unchanged.
            listeners.remove(accessibilityEventListener);
        }
    }

    /**
     * Dispatch an Accessibility Browser URL Extraction event
     */
    protected static void dispatchBrowserEvent(String url, String packageName, String className)
    {
        synchronized (listeners)
        {
            // size() is read again on each pass because a failing listener is removed mid-loop.
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    listeners.get(i).onAccessibilityBrowserEvent(url, packageName, className);
                }
                catch (Exception e)
                {
                    // Not responding, remove it
                    listeners.remove(i);
                    // Step back so the listener that shifted into slot i is not skipped. A
                    // listener that throws any Exception is dropped for good and must register
                    // again.
                    i--;
                }
            }
        }
    }

    /**
     * Dispatch an Accessibility Top Package Changed event
     */
    protected static void dispatchTopPackageChanged(String packageName, String className)
    {
        synchronized (listeners)
        {
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    listeners.get(i).onAccessibilityTopPackageChanged(packageName, className);
                }
                catch (Exception e)
                {
                    // Not responding, remove it
                    listeners.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Dispatch an Accessibility Service Connected event
     */
    protected static void dispatchServiceConnected()
    {
        synchronized (listeners)
        {
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    listeners.get(i).onAccessibilityServiceConnected();
                }
                catch (Exception e)
                {
                    // Not responding, remove it
                    listeners.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Dispatch an Accessibility Service Disconnected event
     */
    protected static void dispatchServiceDisconnected()
    {
        synchronized (listeners)
        {
            for (int i = 0; i < listeners.size(); i++)
            {
                try
                {
                    listeners.get(i).onAccessibilityServiceDisconnected();
                }
                catch (Exception e)
                {
                    // Not responding, remove it
                    listeners.remove(i);
                    i--;
                }
            }
        }
    }

}
