/*
 * Moves the app between screens by route id. Each entry point looks up the route's service, class,
 * title and request code in RouteRegistry, or in NestedScrollView for complete pages. It may run
 * that service through a new ServiceLauncher bound to the same activity reference, and it always
 * ends in launchActivity, either directly or from a success callback. launchActivity stores a
 * NavigationExtras under the target class name in sendAccessibilityEvent before it starts the
 * Intent. intentFlags is read by launchActivity and finishOnSuccess by navigateWithInput's
 * callback, so callers set them before navigating.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.solrotro.android.bean.BaseGsonInput;
import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.beans.TransactionTypeArg;
import com.solrotro.android.common.pageinitializationparameters.NavigationCommonBasePageOutput;
import com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.DashBoardActivity;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.output.BaseTransactionConfirmOutput;

import support.BaseService;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.math.BigDecimal;

import hooks.android.StringTable;

/**
 * Starts activities for route ids registered in RouteRegistry. When asked, it first runs the
 * route's service and hands the output to the new page through sendAccessibilityEvent.
 */
public final class ActivityNavigator extends ServiceLauncher {
    /**
     * launchActivity clears this flag before applying the transition, so setting it affects only
     * the next successful launch.
     */
    private boolean transitionPending = false;
    /**
     * Extra Intent flags added on every launch, but only when the value is positive; 0 or a
     * negative value adds nothing.
     */
    public int intentFlags = 0;
    /**
     * When true, navigateWithInput finishes the current activity after its service succeeds and
     * the next page has been launched.
     */
    public boolean finishOnSuccess;

    /**
     * What the started page receives: the service output, the caller's extra bean, and the title
     * resource taken from the route entry.
     */
    public static final class NavigationExtras {
        public BaseOutputBean bean;
        public BaseOutputBean extraBean;
        public int titleResId;

        public NavigationExtras(BaseOutputBean bean, BaseOutputBean extraBean, int titleResId) {
            this.bean = bean;
            this.extraBean = extraBean;
            this.titleResId = titleResId;
        }
    }

    /**
     * The weak reference keeps the navigator from holding the activity alive; launchActivity
     * returns early once the reference has been cleared.
     */
    public ActivityNavigator(WeakReference ref) {
        super(ref);
    }

    /**
     * With fetchData, the route's service runs with a null input and the page opens only from its
     * success callback, carrying the service output. Without fetchData, the page opens at once
     * with a null bean. In both cases extra rides along unchanged.
     */
    public final void navigate(String route, BaseOutputBean extra, boolean fetchData) {
        final BaseService service = RouteRegistry.getProvider(route);
        if (fetchData) {
            new ServiceLauncher(this.activityReference).execute(null, service, new ServiceLauncher.SuccessCallback() {
                @Override
                public final void onSuccess(BaseOutputBean bean) {
                    launchActivity(route, bean, extra, RouteRegistry.getCode(route));
                }
            });
            return;
        }
        launchActivity(route, null, extra, RouteRegistry.getCode(route));
    }

    /**
     * Always runs the route's service with the given input before opening the page; output is
     * passed to the page as the extra bean.
     */
    public final void navigateWithInput(String route, BaseInputBean input, BaseOutputBean output) {
        final BaseService service = RouteRegistry.getProvider(route);
        new ServiceLauncher(this.activityReference).execute(input, service, new ServiceLauncher.SuccessCallback() {
            @Override
            public final void onSuccess(BaseOutputBean bean) {
                final ActivityNavigator navigator = ActivityNavigator.this;
                navigator.launchActivity(route, bean, output, RouteRegistry.getCode(route));
                // The activity is finished only after launchActivity, so the new activity is
                // started before the current one goes away; a collected activity is skipped.
                if (navigator.finishOnSuccess) {
                    Activity current = navigator.activityReference.get();
                    if (current != null) {
                        current.finish();
                    }
                }
            }
        });
    }

    /**
     * Returns without effect when the activity is gone or routeId has no registered class. A
     * requestCode of -1 means a plain startActivity; any other value starts the activity for a
     * result.
     */
    public final void launchActivity(String routeId, BaseOutputBean bean, BaseOutputBean extra, int requestCode) {
        Class routeClass = RouteRegistry.getActivityClass(routeId);
        int titleResId = RouteRegistry.getTitleResId(routeId);

        if(activityReference.get() == null) {
            return;
        }
        if(routeClass == null) {
            return;
        }

        // Stored before the Intent is started, so the new page can find its data by its own class
        // name as soon as it is created.
        sendAccessibilityEvent.put(routeClass.getName(), new NavigationExtras(bean, extra, titleResId));
        Intent intent = new Intent(activityReference.get(), routeClass);

        // For these two classes, CLEAR_TOP together with SINGLE_TOP pops the activities above an
        // existing instance and delivers the Intent to it instead of stacking a copy.
        if (DashBoardActivity.class == routeClass || PublicPageActivity.class == routeClass) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        if (intentFlags > 0) {
            intent.addFlags(intentFlags);
        }
        if (requestCode != -1) {
            activityReference.get().startActivityForResult(intent, requestCode);
        } else {
            activityReference.get().startActivity(intent);
        }
        if (transitionPending) {
            transitionPending = false;
            activityReference.get().overridePendingTransition(2130772014, 2130771980);
        }
    }

    /**
     * className picks between two confirm routes. The two AlternateConfirmTypes values go to one
     * route and every other name goes to the other. Either way the confirm output is the bean and
     * a TransactionTypeArg wrapping className is the extra.
     */
    public final void navigateToConfirm(String className, BaseTransactionConfirmOutput transactionConfirmOutput) {
        TransactionTypeArg typeArg = new TransactionTypeArg(className);
        if (!className.equals(AlternateConfirmTypes.primary) && !className.equals(AlternateConfirmTypes.secondary)) {
            String routeId = StringTable.get(11454);
            launchActivity(routeId, transactionConfirmOutput, typeArg, RouteRegistry.getCode(routeId));
        } else {
            String routeId = StringTable.get(11455);
            launchActivity(routeId, transactionConfirmOutput, typeArg, RouteRegistry.getCode(routeId));
        }
    }

    /**
     * A route with a provider that is not marked secure runs its service with input. A secure
     * route with a provider opens directly, because isTransaction is false in that branch, so
     * navigate skips the service. A route without a provider also opens directly. input is ignored
     * on both direct paths.
     */
    public final void navigateToPage(String routeId, BaseInputBean input, NavigationCommonBasePageOutput output) {
        boolean isTransaction = !RouteRegistry.isSecure(routeId);
        if (RouteRegistry.getProvider(routeId) != null) {
            if (isTransaction) {
                navigateWithInput(routeId, input, output);
            } else {
                navigate(routeId, output, isTransaction);
            }
        } else {
            navigate(routeId, output, false);
        }
    }

    /**
     * Builds the complete-page parameters for routeId and runs the route's service with
     * transaction-ok error handling. On success it copies the message and statement values from
     * the output into the parameters and opens the complete route with them as the bean. If there
     * is no service, nothing is launched.
     */
    public final void navigateToCompletePage(final String routeId, final BaseInputBean input, final String activityNavigationUrltoReturn) {
        final TransactionsCompletePageInitializationParameters parameters = NestedScrollView.getCharacterSetECIByName(routeId);
        if (activityReference.get() != null) {
            // The title and return URL are set only while the activity is alive;
            // showCompletedWithErrorImage below is cleared either way.
            parameters.pageTitle = activityReference.get().getResources().getString(NestedScrollView.getTitleResId(routeId));
            parameters.activityNavigationUrltoReturn = activityNavigationUrltoReturn;
            NestedScrollView.hasScreen(routeId);
        }
        parameters.showCompletedWithErrorImage = false;
        BaseService service = NestedScrollView.values(routeId);
        if (service != null) {
            new ServiceLauncher(this.activityReference).executeWithBehaviour(input, service, new ServiceLauncher.SuccessCallback() {
                @Override
                public final void onSuccess(BaseOutputBean bean) {
                    if (activityReference.get() != null) {
                        // Message-only pages take their text from the messageId resource and never
                        // read the service output.
                        if (parameters.isOnlyWithMessage) {
                            if (activityReference.get() != null) {
                                parameters.message = activityReference.get().getResources().getString(parameters.messageId);
                            }
                        } else {
                            // Output fields are looked up by the names the page parameters carry; missing ones are skipped
                            Class outputClass = bean.getClass();
                            try {
                                // getDeclaredField sees only fields declared on the output's own
                                // class, not inherited ones. A null key, a missing field or a
                                // wrong cast throws, and the parameter keeps its previous value.
                                Field showStatementField = outputClass.getDeclaredField(parameters.showStatementKey);
                                showStatementField.setAccessible(true);
                                parameters.showStatementButtons = (Boolean) showStatementField.get(bean);
                            } catch (Exception ex) {
                            }
                            try {
                                Field messageField = outputClass.getDeclaredField(parameters.messageKey);
                                messageField.setAccessible(true);
                                parameters.message = (String) messageField.get(bean);
                            } catch (Exception ex) {
                            }
                            try {
                                Field referenceIdField = outputClass.getDeclaredField(parameters.referenceIdKey);
                                referenceIdField.setAccessible(true);
                                // If accountStatementInput is null, this assignment throws and is
                                // swallowed the same way a missing field is.
                                parameters.accountStatementInput.txnRefId = (String) referenceIdField.get(bean);
                            } catch (Exception ex) {
                            }
                            try {
                                Field branchNumberField = outputClass.getDeclaredField(parameters.branchNumKey);
                                branchNumberField.setAccessible(true);
                                parameters.accountStatementInput.branchNum = (BigDecimal) branchNumberField.get(bean);
                            } catch (Exception ex) {
                            }
                            try {
                                Field accountNumberField = outputClass.getDeclaredField(parameters.accountNumKey);
                                accountNumberField.setAccessible(true);
                                parameters.accountStatementInput.accountNum = (BigDecimal) accountNumberField.get(bean);
                            } catch (Exception ex) {
                            }
                        }
                        // The parameters object is the bean and there is no extra; the request
                        // code still comes from RouteRegistry.
                        String completeRoute = StringTable.get(26851);
                        launchActivity(completeRoute, parameters, null, RouteRegistry.getCode(completeRoute));
                    }
                }
            }, null, ErrorHandlingBehaviour.ErrorHandlingBehaviourTransactionOk);
        }
    }

    /**
     * Runs the route's service with an empty BaseGsonInput and transaction-entry error handling;
     * ActivityNavigatorCallback then opens the route with the output.
     */
    public final void navigateToDefault(String routeId) {
        BaseService service = RouteRegistry.getProvider(routeId);
        new ServiceLauncher(this.activityReference)
                .executeWithBehaviour(
                        new BaseGsonInput(), service,
                        new ActivityNavigatorCallback(this, routeId), null,
                        ErrorHandlingBehaviour.ErrorHandlingBehaviourTransactionEntry);
    }

}
