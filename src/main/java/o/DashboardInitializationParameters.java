/*
 * A Segment Utility plugin that sends a screen call for an Activity. trackScreen picks the name in
 * this order: the activity's own getScreenName when it implements setSelectedDay, then the
 * manifest label, and then, when that label is empty, the class simple name rewritten by a
 * case-insensitive regex. Blank names are skipped. Lookup and analytics failures are logged
 * through logger rather than thrown. execute and update leave events and settings untouched, so
 * the plugin acts only through trackScreen after setup has supplied analytics.
 */
package o;

import android.app.Activity;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.BaseEvent;
import com.segment.analytics.kotlin.core.Settings;
import com.segment.analytics.kotlin.core.platform.Plugin;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import hooks.android.StringTable;

public final class DashboardInitializationParameters
    implements Plugin, getController
{

    public DashboardInitializationParameters()
    {
        type = Plugin.Type.Utility;
        // The logger is fetched once at construction and reused for every error logged by
        // trackScreen.
        logger = setLabelText.INSTANCE.getFragment();
    }

    @Override
    public final void setup(Analytics analytics)
    {
        CardChangePinActivity.checkParameterIsNotNull(analytics, StringTable.get(29355));
        setAnalytics(analytics);
    }

    @Override
    public final Plugin.Type getType()
    {
        return type;
    }

    @Override
    public final Analytics getAnalytics()
    {
        Analytics analytics1 = analytics;
        if (analytics1 == null)
        {
            CardChangePinActivity.throwUninitializedPropertyAccessException(StringTable.get(29353));
        }
        return analytics1;
    }

    @Override
    public final void setAnalytics(Analytics analytics)
    {
        CardChangePinActivity.checkParameterIsNotNull(analytics, StringTable.get(29357));
        this.analytics = analytics;
    }

    @Override
    public final void trackScreen(Activity activity)
    {
        Analytics provider = null;
        PackageManager packageManager;
        if (activity != null)
        {
            packageManager = activity.getPackageManager();
        } else
        {
            packageManager = null;
        }
        // Activities of this type supply their name directly and skip the package lookup, so they
        // cannot cause NameNotFoundException.
        boolean named = activity instanceof setSelectedDay;
        String s = StringTable.get(29358);
        try
        {
            String screenName;
            if (named)
            {
                screenName = ((setSelectedDay) activity).getScreenName();
            } else
            {
                PackageItemInfo activityInfo;
                if (packageManager != null)
                {
                    // 128 is PackageManager.GET_META_DATA. An unknown component makes this throw
                    // NameNotFoundException, which is handled by the first catch.
                    activityInfo = packageManager.getActivityInfo(activity.getComponentName(), 128);
                } else
                {
                    activityInfo = null;
                }
                CharSequence label = activityInfo != null ? activityInfo.loadLabel(packageManager) : null;
                if (activity != null)
                {
                    CharSequence title = String.valueOf(label);
                    // The class simple name is used only when the label text is empty.
                    if (title.length() == 0)
                    {
                        String simpleName = activity.getClass().getSimpleName();
                        CardChangePinActivity.checkExpressionValueIsNotNull(simpleName, s);
                        CardChangePinActivity.checkParameterIsNotNull(simpleName, s);
                        RegexOption option = RegexOption.IGNORE_CASE;
                        // Matches of the pattern in the class name are replaced with s, ignoring
                        // case.
                        title = new Regex(StringTable.get(29359), option).replace(simpleName, s);
                    }
                    screenName = (String) title;
                } else
                {
                    // With no activity there is no name and nothing is sent.
                    screenName = null;
                }
            }
            if (screenName != null)
            {
                // A blank name is dropped without a screen call.
                if (setOpType.isBlank(screenName))
                {
                    return;
                }
                Analytics current = analytics;
                if (current != null)
                {
                    provider = current;
                } else
                {
                    // Reached only when setup has not run. The failure that follows is handled by
                    // the Exception catch below.
                    CardChangePinActivity.throwUninitializedPropertyAccessException(s);
                }
                provider.screen(screenName);
                return;
            }
        }
        catch (PackageManager.NameNotFoundException namenotfoundexception)
        {
            GTBaseDialogFragment sdkLogger = logger;
            String message = namenotfoundexception.getMessage();
            // The exception message is logged when present. Otherwise fixed text with the activity
            // appended is logged.
            sdkLogger.error(message == null ? (new StringBuilder(StringTable.get(29361))).append(activity).toString() : message);
        }
        catch (Exception exception)
        {
            GTBaseDialogFragment sdkLogger = logger;
            String message = exception.getMessage();
            // Every other exception is also logged and not rethrown, so trackScreen does not fail
            // its caller on an exception.
            sdkLogger.error(message == null ? (new StringBuilder(StringTable.get(29360))).append(activity).toString() : message);
            return;
        }
    }

    @Override
    public final BaseEvent execute(BaseEvent baseevent)
    {
        // Events pass through unchanged, because this plugin only acts through trackScreen.
        CardChangePinActivity.checkParameterIsNotNull(baseevent, StringTable.get(29354));
        return baseevent;
    }

    @Override
    public final void update(Settings settings, Plugin.UpdateType updatetype)
    {
        // Only the arguments are checked, and settings updates have no effect.
        String s = StringTable.get(29356);
        CardChangePinActivity.checkParameterIsNotNull(settings, s);
        CardChangePinActivity.checkParameterIsNotNull(updatetype, s);
    }

    public Analytics analytics;
    private final Plugin.Type type;
    private final GTBaseDialogFragment logger;
}
