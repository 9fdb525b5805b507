/*
 * Shows three confirmation options in a list and sends a token login request when one is tapped.
 * onOutputsReceived fills the list from string resources, and NotificationRowFactory with
 * NotificationViewHolder draws each row as plain text. onItemClick maps the row type to a
 * confirmation type and passes it to submitLogin. submitLogin runs a reflective check, and when
 * the check passes it gathers token data, a device id and a stored customer number into the
 * request. The request is sent whether or not the check passes. A success stores the response in
 * ConfirmLoginRequestStore and opens the confirm-login page.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.InternetBankingConfirmLoginInitializationParameters;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.pfm.activity.component.RecyclerViewListActivity;
import com.solrotro.pfm.input.application.TokenizationInfoInput;
import com.solrotro.pfm.input.login.InternetBankingTokenLoginInput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.logging.Logger;

import hooks.android.StringTable;

import common.ViewCleaner;
import common.PageConfig;
import o.ActivityNavigator;
import o.ConfirmLoginRequestStore;
import o.PreferenceStore;
import o.InternetBankingTokenLoginCheckPendingSpec;
import o.RouteRegistry;
import common.ReflectiveLoader;

/**
 * Lists the remote confirmation options and sends the token login request
 * for the selected one.
 */
public class DisplayNotificationActivity extends RecyclerViewListActivity {

    private final static Logger logger = Logger.getLogger(StringTable.get(31112));

    /**
     * Built fresh on each onOutputsReceived call; the order of the adds fixes each option's row
     * position.
     */
    ArrayList<String> confirmationOptions;

    @Override
    public final void onOutputsReceived(BaseOutputBean pageOutput, BaseOutputBean r) {
        this.confirmationOptions = new ArrayList<>();
        confirmationOptions.add(getResources().getString(R.string.confirmation_for_online_text));
        confirmationOptions.add(getResources().getString(R.string.internet_banking_confirm_additional_title));
        confirmationOptions.add(getResources().getString(R.string.internet_banking_confirm_biometric_title));
        BaseRecyclerViewAdapter.ListContainerModel listContainerModel = new BaseRecyclerViewAdapter.ListContainerModel(false, StringTable.get(31122), confirmationOptions, null);
        // Stored in the inherited listArgs, pairing the row factory with the three options.
        listArgs = new BaseRecyclerViewAdapter.RecyclerViewListCustomArgs(new NotificationRowFactory(), listContainerModel);
    }

    @Override
    public final boolean isSessionValid() {
        return true;
    }

    @Override
    public final PageConfig getTabConfig() {
        return new PageConfig(false, 0, 0, false);
    }

    @Override
    public final void onAfterRestore(Bundle savedInstanceState) {
        this.pageEnabled = false;
    }

    @Override
    public final void cleanUp() {
        ViewCleaner.cleanUp(this, R.id.splashRootLayout);
    }

    @Override
    public final void onItemClick(View view, int type, int position, int mainPosition) {
        // Types 0, 1 and 2 send StringTable entries 31125, 31124 and 31123 as confType. Any other
        // type sends no request.
        switch (type) {
            case 0:
                submitLogin(StringTable.get(31125));
                break;
            case 1:
                submitLogin(StringTable.get(31124));
                break;
            case 2:
                submitLogin(StringTable.get(31123));
                break;
        }
    }

    /**
     * Rows use the settings row layout. The position argument is not forwarded to the holder.
     */
    final class NotificationRowFactory extends BaseRecyclerViewAdapter.ItemFactory {

        @Override
        public final BaseRecyclerViewAdapter.ViewHolder buildHolder(
                View v, BaseRecyclerViewAdapter.ItemFactory rowFactory, int position,
                BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener onItemClickListener) {
            return new NotificationViewHolder(v, rowFactory, onItemClickListener);
        }

        @Override
        public final int getItemLayoutId() {
            return R.layout.row_type_settings;
        }

    }

    final class NotificationViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public NotificationViewHolder(View itemView, BaseRecyclerViewAdapter.ItemFactory rowFactory,
                                      BaseRecyclerViewAdapter.ViewHolder.OnItemClickListener onClickListener) {
            super(itemView, rowFactory, onClickListener);
        }

        @Override
        public final void bindItem(Context context, Object item, int position, boolean hasSetting, BaseRecyclerViewAdapter.ViewHolder vh) {
            String model = (String) item;
            View view = vh.itemView;
            TextView nameView = ((TextView) view.findViewById(R.id.nameTextView));

            ImageView selectImageView = ((ImageView) view.findViewById(R.id.iconImageView));
            // The icon is hidden so each row shows only its text.
            selectImageView.setVisibility(View.GONE);
            nameView.setText(model);
        }
    }

    /**
     * When the reflective check fails, tokenizationInfo and confirmationType are not assigned
     * here, but the request below is still sent.
     */
    private void submitLogin(String confType) {
        InternetBankingTokenLoginInput input = new InternetBankingTokenLoginInput();
        // memberName names the static getter, the device id method and the field read for otp.
        // confirmationKey feeds the loadClass arithmetic and the later comparison with confType.
        String memberName = StringTable.get(31113);
        String confirmationKey = StringTable.get(31114);
        boolean checkPassed;
        try {
            // methods are looked up reflectively once and cached
            Object instanceGetter = ReflectiveLoader.methodCache.get(1723938301);
            if (instanceGetter == null) {
                // The cache key 1723938301 is also used in DeepLinkingActivity and again below.
                // Once any of these lookups stores a method, the others reuse it without loading a
                // class.
                instanceGetter = ((Class) ReflectiveLoader.loadClass(174 - Color.blue(0),
                        TextUtils.getCapsMode(confirmationKey, 0, 0) + 13,
                        (char) (17388 - (KeyEvent.getMaxKeyCode() >> 16)))).getMethod(memberName, null);
                ReflectiveLoader.methodCache.put(1723938301, instanceGetter);
            }
            // Null target, so the getter is static; the check method below is called on its
            // result.
            Object instance = ((Method) instanceGetter).invoke(null, null);
            Object checkMethod = ReflectiveLoader.methodCache.get(402767012);
            if (checkMethod == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                checkMethod = ((Class) ReflectiveLoader.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                        + 174, (ViewConfiguration.getTapTimeout() >> 16) + 13,
                        (char) (17388 - KeyEvent.getDeadChar(0, 0)))).getMethod(StringTable.get(31115), Context.class);
                ReflectiveLoader.methodCache.put(402767012, checkMethod);
            }
            // Checked against this activity as the Context; a false result skips the whole
            // tokenization block.
            checkPassed = (Boolean) ((Method) checkMethod).invoke(instance, this);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // Only a passing check fills the tokenization info.
        if (checkPassed) {
            TokenizationInfoInput localTokenProperties = new TokenizationInfoInput();
            Object tokenData;
            try {
                Object tokenDataGetter = ReflectiveLoader.methodCache.get(-1486544867);
                if (tokenDataGetter == null) {
                    int classIndex = 174 - KeyEvent.normalizeMetaState(0);
                    int classGroup = 13 - KeyEvent.normalizeMetaState(0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    tokenDataGetter = ((Class) ReflectiveLoader.loadClass(classIndex, classGroup,
                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17388)))
                            .getMethod(StringTable.get(31116), Context.class);
                    ReflectiveLoader.methodCache.put(-1486544867, tokenDataGetter);
                }
                // A static method taking the activity as Context. A null result leaves otp and
                // eventCounter unassigned.
                tokenData = ((Method) tokenDataGetter).invoke(null, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            if (tokenData != null) {
                try {
                    // Reads two public fields of tokenData through classes from loadClass.
                    // memberName gives otp, and StringTable.get(31117) gives eventCounter as a
                    // BigDecimal.
                    localTokenProperties.otp = (String) ((Class) ReflectiveLoader.loadClass(213 - TextUtils.getTrimmedLength(confirmationKey),
                            10 - View.resolveSize(0, 0), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getField(memberName).get(tokenData);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    localTokenProperties.eventCounter = (BigDecimal) ((Class) ReflectiveLoader.loadClass((scrollFriction > 0.0F ? 1
                            : scrollFriction == 0.0F ? 0 : -1) + 212,
                            9 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (48 - AndroidCharacter.getMirror('0')))).getField(StringTable.get(31117)).get(tokenData);
                } catch (Exception e) {
                    // Exceptions here are rethrown as they are, without unwrapping a cause as the
                    // other blocks do.
                    throw rethrow(e);
                }
            }
            String deviceId;
            try {
                // Same cache key as above, so this lookup normally reuses the getter stored
                // earlier in this method.
                Object instanceGetter = ReflectiveLoader.methodCache.get(1723938301);
                if (instanceGetter == null) {
                    instanceGetter = ((Class) ReflectiveLoader.loadClass(174 - TextUtils.indexOf(confirmationKey, confirmationKey),
                            13 - TextUtils.getOffsetBefore(confirmationKey, 0), (char) (Color.rgb(0, 0, 0) + 16794604)))
                            .getMethod(memberName, null);
                    ReflectiveLoader.methodCache.put(1723938301, instanceGetter);
                }
                Object instance = ((Method) instanceGetter).invoke(null, null);
                // The device id method takes a Context and is called on the instance returned by
                // the getter; its own cache key is -353776849.
                Object deviceIdMethod = ReflectiveLoader.methodCache.get(-353776849);
                if (deviceIdMethod == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    deviceIdMethod = ((Class) ReflectiveLoader.loadClass(174 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            Color.alpha(0) + 13, (char) (17387 - TextUtils.lastIndexOf(confirmationKey, '0', 0))))
                            .getMethod(memberName, Context.class);
                    ReflectiveLoader.methodCache.put(-353776849, deviceIdMethod);
                }
                deviceId = (String) ((Method) deviceIdMethod).invoke(instance, this);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            localTokenProperties.deviceId = deviceId;
            // Reads the customer number from PreferenceStore.preferencesName when that is set,
            // otherwise from a fixed preferences file. The key is the same in both cases, and the
            // value is null when absent.
            String preferencesName = PreferenceStore.preferencesName;
            if (preferencesName == null) {
                SharedPreferences settings = getSharedPreferences(StringTable.get(31118), 0);
                localTokenProperties.encryptedUserCustomerNum = settings.getString(StringTable.get(31119), null);
            } else {
                SharedPreferences settings = getSharedPreferences(preferencesName, 0);
                localTokenProperties.encryptedUserCustomerNum = settings.getString(StringTable.get(31119), null);
            }
            input.tokenizationInfo = localTokenProperties;
            // Comparing after trim means confType " x " counts as equal to confirmationKey "x".
            // Equal values leave confirmationType unassigned; any other value gets
            // StringTable.get(31120).
            if (!confType.trim().equals(confirmationKey)) {
                input.confirmationType = StringTable.get(31120);
            }
            // Runs after the previous check, so a confType equal to StringTable.get(31121)
            // overrides the value just set.
            if (confType.equals(StringTable.get(31121))) {
                input.confirmationType = StringTable.get(31121);
            }

        }
        // Captured for the success callback, which runs after this method has returned.
        final Context activity = this;
        // The error callback is null, so failures are left to the default error handling
        // behaviour.
        new ServiceLauncher(new WeakReference<Context>(this))
                .executeWithBehaviour(
                        input,
                        new InternetBankingTokenLoginCheckPendingSpec(),
                        new ServiceLauncher.SuccessCallback() {
                            @Override
                            public void onSuccess(BaseOutputBean result) {
                                InternetBankingTokenLoginCheckPendingOutput myOutput = (InternetBankingTokenLoginCheckPendingOutput) result;

                                // The response is put into the singleton store before the page is
                                // launched. The initialization parameters passed below carry no
                                // fields set here.
                                ConfirmLoginRequestStore.getInstance().setRequestInfo(myOutput);
                                WeakReference<Context> parentActivity = new WeakReference<Context>(activity);
                                InternetBankingConfirmLoginInitializationParameters pageInitializationParameters = new InternetBankingConfirmLoginInitializationParameters();
                                // StringTable.get(17713) is used both as the route to launch and
                                // as the key for its request code in RouteRegistry.
                                new ActivityNavigator(parentActivity).launchActivity(StringTable.get(17713), pageInitializationParameters, null, RouteRegistry.getCode(StringTable.get(17713)));
                            }
                        },
                        null,
                        ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault);

    }

    // Rethrows the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast lets a checked exception escape undeclared. The return type only lets callers
        // write throw rethrow(...); the method never returns.
        throw (T) thrown;
    }
}
