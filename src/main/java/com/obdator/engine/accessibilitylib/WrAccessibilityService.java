package com.obdator.engine.accessibilitylib;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

import java.net.IDN;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hooks.android.StringTable;

/**
 * Accessibility service that reports browser urls and top package changes to the registered listeners
 */
public class WrAccessibilityService extends AccessibilityService
{
    /**
     * Text matching this pattern is checked without being rebuilt first
     */
    private final static Pattern passThroughPattern = Pattern.compile(StringTable.get(19158));
    /**
     * The current url the accessibility service has indicated on the browser
     */
    private String currentUrl = StringTable.get(19159);

    /**
     * Initial url value; a current url equal to it is not dispatched
     */
    private String initialUrl = StringTable.get(19159);

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAccessibilityEvent(AccessibilityEvent accessibilityEvent)
    {
        if (accessibilityEvent == null)
        {
            return;
        }
        // An IllegalStateException from node access drops the whole event with no dispatch.
        try
        {
            CharSequence packageNameCharSequence = accessibilityEvent.getPackageName();
            CharSequence classNameCharSequence = accessibilityEvent.getClassName();
            if (packageNameCharSequence == null)
            {
                return;
            }
            String packageName = packageNameCharSequence.toString();
            String className = StringTable.get(19164);
            if (classNameCharSequence != null)
            {
                className = classNameCharSequence.toString();
            }
            // Only the four event types set in onServiceConnected are handled. Anything else
            // returns at default.
            switch (accessibilityEvent.getEventType())
            {
                // Window state changes go straight to listeners and leave currentUrl untouched.
                case AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED:
                {
                    AccessibilityEventListeners.dispatchTopPackageChanged(packageName, className);
                    return;
                }
                case AccessibilityEvent.TYPE_VIEW_FOCUSED:
                case AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED:
                {
                    // The root is null when there is no active window, and the event is then
                    // ignored.
                    AccessibilityNodeInfo rootNode = getRootInActiveWindow();
                    if (rootNode != null)
                    {
                        List<AccessibilityAction> actions = null;
                        int rootChildCount = rootNode.getChildCount();
                        if (rootChildCount > 0)
                        {
                            // Only the first child's action list is consulted. It is copied out
                            // before that child is recycled.
                            AccessibilityNodeInfo child = rootNode.getChild(0);
                            if (child != null)
                            {
                                actions = child.getActionList();
                                child.recycle();
                            }
                        }
                        List<AccessibilityNodeInfo> nodeInfoList = null;
                        // The view id searched depends on the source package. Unlisted packages
                        // leave nodeInfoList null, so nothing is captured. For two packages, a
                        // second id is tried when the first finds nothing.
                        if (packageName.equals(StringTable.get(19165)))
                        {
                            nodeInfoList = rootNode.findAccessibilityNodeInfosByViewId(StringTable.get(19169));
                        }
                        else if (packageName.equals(StringTable.get(19166)))
                        {
                            nodeInfoList = rootNode.findAccessibilityNodeInfosByViewId(StringTable.get(19174));
                        }
                        else if (packageName.equals(StringTable.get(19167)))
                        {
                            nodeInfoList = rootNode.findAccessibilityNodeInfosByViewId(StringTable.get(19170));
                            if (nodeInfoList == null || nodeInfoList.isEmpty())
                            {
                                nodeInfoList = rootNode.findAccessibilityNodeInfosByViewId(StringTable.get(19171));
                            }
                        }
                        else if (packageName.equals(StringTable.get(19168)))
                        {
                            nodeInfoList = rootNode.findAccessibilityNodeInfosByViewId(StringTable.get(19172));
                            if (nodeInfoList == null || nodeInfoList.isEmpty())
                            {
                                nodeInfoList = rootNode.findAccessibilityNodeInfosByViewId(StringTable.get(19173));
                            }
                        }
                        if (nodeInfoList != null && nodeInfoList.size() > 0)
                        {
                            // Only the first match's text is used, but every match is recycled
                            // below.
                            CharSequence url = nodeInfoList.get(0).getText();
                            if (url != null)
                            {
                                // Take the text only when the event has no selection range or the first child offers these actions
                                if ((accessibilityEvent.getFromIndex() == 0 && accessibilityEvent.getToIndex() == 0) ||
                                        (actions != null && actions.contains(AccessibilityAction.ACTION_CLEAR_SELECTION)) ||
                                        (actions != null && actions.contains(AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS)))
                                {
                                    // isValidWebUrl may rewrite currentUrl into its rebuilt form.
                                    // If it fails, currentUrl becomes the same fixed value used as
                                    // the default class name.
                                    currentUrl = url.toString();
                                    if (!isValidWebUrl())
                                    {
                                        currentUrl = StringTable.get(19164);
                                    }
                                }
                            }
                            for (AccessibilityNodeInfo node : nodeInfoList)
                            {
                                node.recycle();
                            }
                        }
                        // The root is recycled only after all lookups on it are done.
                        rootNode.recycle();
                    }
                    return;
                }
                case AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED:
                {
                    // Dispatch happens only on accessibility focus, and only for a non-empty url
                    // that differs from the initial value. currentUrl is reset afterwards, so one
                    // capture is reported once.
                    if (!TextUtils.isEmpty(currentUrl) && !currentUrl.equals(initialUrl))
                    {
                        AccessibilityEventListeners.dispatchBrowserEvent(currentUrl, packageName, className);
                        currentUrl = StringTable.get(19164);
                        return;
                    }
                    return;
                }
                default:
                    return;
            }
        }
        catch (IllegalStateException ignored)
        {
            // Ignored
        }
    }

    /**
     * Determines if the current url is effectively a valid web URL
     *
     * @return true if the current url matches a web URL
     */
    private boolean isValidWebUrl()
    {
        // This has a side effect: currentUrl is overwritten with the rebuilt url before the final
        // match, even when that match then fails. Empty text, or text matching passThroughPattern,
        // skips the rebuild and goes straight to the WEB_URL check.
        Matcher matcherSchema = passThroughPattern.matcher(currentUrl);

        if (!TextUtils.isEmpty(currentUrl) && !matcherSchema.matches())
        {
            boolean isFullUrl = true;
            URI uri;
            String scheme = null, authority = StringTable.get(19162), path = StringTable.get(19162), query = StringTable.get(19162);
            try
            {
                uri = new URI(currentUrl);
                // Text without a scheme is parsed again with a fixed prefix. isFullUrl is then
                // false, so the rebuilt url leaves that scheme out.
                if (uri.getScheme() == null)
                {
                    uri = new URI(StringTable.get(19160) + currentUrl);
                    isFullUrl = false;
                }
                if (uri.getScheme() != null)
                {
                    scheme = uri.getScheme() + StringTable.get(19161);
                }
                if (uri.getRawAuthority() != null)
                {
                    authority = uri.getRawAuthority();
                }
                if (uri.getRawPath() != null)
                {
                    path = uri.getRawPath();
                }
                if (uri.getRawQuery() != null)
                {
                    query = StringTable.get(19163) + uri.getRawQuery();
                }
            }
            catch (URISyntaxException | IllegalArgumentException e)
            {
                // The text cannot be parsed as a URI
                return false;
            }

            try
            {
                // IDN.toASCII turns an internationalized host into its ASCII form. toASCIIString
                // then percent-encodes remaining non-ASCII characters, so Patterns.WEB_URL sees
                // plain ASCII.
                currentUrl = (isFullUrl ? scheme : StringTable.get(19162)) + IDN.toASCII(authority) + path + query;
                currentUrl = new URI(currentUrl).toASCIIString();
            }
            catch (URISyntaxException | IllegalArgumentException e)
            {
                // The rebuilt url is not valid
                return false;
            }
        }

        Matcher matcherWeb = Patterns.WEB_URL.matcher(currentUrl);

        return matcherWeb.matches();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onServiceConnected()
    {
        AccessibilityServiceInfo accessibilityServiceInfo = new AccessibilityServiceInfo();
        // Only these event types reach onAccessibilityEvent.
        accessibilityServiceInfo.eventTypes = AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED |
                AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED |
                AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED |
                AccessibilityEvent.TYPE_VIEW_FOCUSED;
        accessibilityServiceInfo.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        // FLAG_REPORT_VIEW_IDS is required for findAccessibilityNodeInfosByViewId to match view
        // ids.
        accessibilityServiceInfo.flags = AccessibilityServiceInfo.DEFAULT |
                AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS;
        // Events of the same type are delivered at most once per 100 ms.
        accessibilityServiceInfo.notificationTimeout = 100;
        setServiceInfo(accessibilityServiceInfo);

        // Listeners are told only after the service info is applied.
        AccessibilityEventListeners.dispatchServiceConnected();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onInterrupt()
    {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy()
    {
        // Listeners learn of disconnection only here. onInterrupt does not notify them.
        AccessibilityEventListeners.dispatchServiceDisconnected();
    }

}
