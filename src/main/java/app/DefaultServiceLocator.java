/*
 * Resolves services for the app. Every getter first looks in the inherited overrides map under the
 * class name and returns the entry if it has the right type. Otherwise it builds a default:
 * display text and controller are made once and kept in the shared defaults map under its lock.
 * Context falls back to the application context, and layout is assembled anew from resolved or
 * fresh parts. The constructor registers the shared lifecycle notifier with the Application.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;
import o.AccessibleDateAnimator;
import o.AccessibleLinearLayout;
import o.AccessibleTextView;
import o.BaseFragment;
import o.CardChangePinActivity;
import o.DatePickerDialog;
import o.DeviceInfo;
import o.getTextItemToShow;
import o.setOpType;

/**
 * Returns a registered instance of each service when there is one, else a shared or new default.
 */
public final class DefaultServiceLocator extends TextItemHolder {
    private final Context context;

    public DefaultServiceLocator(Context context) {
        String key = StringTable.get(20500);
        CardChangePinActivity.checkParameterNotNull(context, key);
        this.context = context;
        // The notifier must implement Application.ActivityLifecycleCallbacks, or the cast at
        // registration throws ClassCastException.
        LifecycleNotifier lifecycleNotifier = LifecycleNotifiers.shared.get();
        AbstractMap instances = ((getTextItemToShow) this).overrides;
        String name = Application.class.getName();
        CardChangePinActivity.checkExpressionNotNull(name, key);
        Object registered = instances.get(name);
        // A registered Application wins; otherwise the application context is cast, which throws
        // ClassCastException if it is not an Application.
        Application application = (Application) (!(registered instanceof Application) ? null : registered);
        if (application == null) {
            Context applicationContext = context.getApplicationContext();
            CardChangePinActivity.checkNotNull(applicationContext, key);
            application = (Application) applicationContext;
        }
        CardChangePinActivity.checkParameterNotNull(application, key);
        // Each constructed locator calls registerActivityLifecycleCallbacks again with the same
        // shared notifier.
        application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) lifecycleNotifier);
    }

    /**
     * A registered instance wins. Otherwise one shared instance per class name is created under
     * the defaults lock and reused by every later call.
     */
    @Override
    public final AccessibleTextView getDisplayText() {
        getTextItemToShow pool = (getTextItemToShow) this;
        AbstractMap instances = pool.overrides;
        String name = AccessibleTextView.class.getName();
        CardChangePinActivity.checkExpressionNotNull(name, StringTable.get(20505));
        Object registered = instances.get(name);
        boolean isTextView = registered instanceof AccessibleTextView;
        // Stays null when the manifest has no meta-data bundle.
        String secondary = null;
        AccessibleTextView view = (AccessibleTextView) (!isTextView ? null : registered);
        if (view == null) {
            // Holding the defaults lock here means only one thread at a time checks and fills the
            // pooled entry through this method.
            synchronized (pool.defaults) {
                String pooledObjectName = AccessibleTextView.class.getName();
                CardChangePinActivity.checkExpressionNotNull(pooledObjectName, StringTable.get(20506));
                ConcurrentMap<String, Object> pooledObjectMap = (ConcurrentMap) pool.defaults;
                Object pooled = pooledObjectMap.get(pooledObjectName);
                // Checked again inside the lock, so a value pooled by an earlier call is reused
                // and not rebuilt.
                if (pooled == null) {
                    AccessibleTextView.Companion companion = AccessibleTextView.INSTANCE;
                    // Both strings come from the manifest meta-data bundle of the given context.
                    Bundle bundle = ManifestMetaData.getBundle(context);
                    String primary;
                    if (bundle != null) {
                        primary = bundle.getString(StringTable.get(20507));
                    } else {
                        primary = null;
                    }
                    if (bundle != null) {
                        secondary = bundle.getString(StringTable.get(20508));
                    }
                    CharSequence primaryText = (CharSequence) primary;
                    CharSequence secondaryText;
                    // Both values must be non-null and not blank, or both defaults are used; for
                    // example a set primary with a blank secondary gives the two table defaults,
                    // not a mix.
                    if (primaryText != null && !setOpType.isBlank(primaryText)
                            && (secondaryText = (CharSequence) secondary) != null
                            && !setOpType.isBlank(secondaryText)) {
                        pooled = new AccessibleTextView(primary, secondary);
                    } else {
                        pooled = new AccessibleTextView(StringTable.get(20509), StringTable.get(20510));
                    }
                    // putIfAbsent keeps an entry already in the map, and that entry is returned in
                    // place of the new one.
                    Object existing = pooledObjectMap.putIfAbsent(pooledObjectName, pooled);
                    if (existing != null) {
                        pooled = existing;
                    }
                }
                if (pooled == null) {
                    throw new NullPointerException(StringTable.get(20511));
                }
                view = (AccessibleTextView) pooled;
            }
        }
        return view;
    }

    @Override
    public final Context getContext() {
        AbstractMap instances = ((getTextItemToShow) this).overrides;
        String name = Context.class.getName();
        String key = StringTable.get(20504);
        CardChangePinActivity.checkExpressionNotNull(name, key);
        Object registered = instances.get(name);
        Context appContext = (Context) (!(registered instanceof Context) ? null : registered);
        if (appContext == null) {
            // Not cached: the application context is fetched on each call with no override.
            appContext = this.context.getApplicationContext();
            CardChangePinActivity.checkExpressionNotNull(appContext, key);
        }
        return appContext;
    }

    @Override
    public final AccessibleLinearLayout getLayout() {
        getTextItemToShow pool = (getTextItemToShow) this;
        AbstractMap instances = pool.overrides;
        String name = AccessibleLinearLayout.class.getName();
        String key = StringTable.get(20512);
        CardChangePinActivity.checkExpressionNotNull(name, key);
        Object registered = instances.get(name);
        boolean isLayout = registered instanceof AccessibleLinearLayout;
        AccessibleLinearLayout layout = (AccessibleLinearLayout) (!isLayout ? null : registered);
        // The layout is never pooled; each call without an override builds a new DatePickerDialog,
        // though its display text is the shared default.
        if (layout == null) {
            AbstractMap animatorInstances = pool.overrides;
            String animatorName = DeviceInfo.class.getName();
            CardChangePinActivity.checkExpressionNotNull(animatorName, key);
            Object registeredAnimator = animatorInstances.get(animatorName);
            DeviceInfo animator = (DeviceInfo) (!(registeredAnimator instanceof DeviceInfo) ? null : registeredAnimator);
            // A registered DeviceInfo is used as is; otherwise a new AccessibleDateAnimator is
            // made on each call.
            DeviceInfo dateAnimator = animator == null ? (DeviceInfo) new AccessibleDateAnimator() : animator;
            AbstractMap fragmentInstances = pool.overrides;
            String fragmentName = BaseFragment.class.getName();
            CardChangePinActivity.checkExpressionNotNull(fragmentName, key);
            Object registeredFragment = fragmentInstances.get(fragmentName);
            BaseFragment fragment = (BaseFragment) (registeredFragment instanceof BaseFragment ? registeredFragment : null);
            BaseFragment baseFragment = fragment == null
                    ? (BaseFragment) new LocationListenerImplLocationUpdateListenerLocationErrorType(getContext()) : fragment;
            // Goes through getDisplayText so an override or the pooled default is shared with the
            // layout.
            AccessibleTextView displayText = getDisplayText();
            layout = (AccessibleLinearLayout) new DatePickerDialog(dateAnimator, baseFragment, displayText);
        }
        return layout;
    }

    @Override
    public final DateController getController() {
        getTextItemToShow pool = (getTextItemToShow) this;
        AbstractMap instances = pool.overrides;
        String name = DateController.class.getName();
        CardChangePinActivity.checkExpressionNotNull(name, StringTable.get(20501));
        Object registered = instances.get(name);
        DateController controller = (DateController) (!(registered instanceof DateController) ? null : registered);
        if (controller == null) {
            // Same create-once pattern as getDisplayText, keyed by the DateController class name
            // in the defaults map.
            synchronized (pool.defaults) {
                String pooledObjectName = DateController.class.getName();
                CardChangePinActivity.checkExpressionNotNull(pooledObjectName, StringTable.get(20502));
                ConcurrentMap<String, Object> pooledObjectMap = (ConcurrentMap) pool.defaults;
                Object pooled = pooledObjectMap.get(pooledObjectName);
                if (pooled == null) {
                    // getContext() runs while the defaults lock is held.
                    pooled = (DateController) new DefaultDateController(getContext());
                    Object existing = pooledObjectMap.putIfAbsent(pooledObjectName, pooled);
                    if (existing != null) {
                        pooled = existing;
                    }
                }
                if (pooled == null) {
                    throw new NullPointerException(StringTable.get(20503));
                }
                controller = (DateController) pooled;
            }
        }
        return controller;
    }
}
