/*
 * Builds and caches services for one context, base URL and dialog. Each getter first looks up its
 * type's class name in the inherited overrides map. If nothing of the right type is there, it
 * creates a default inside a lock on the defaults map and stores it with putIfAbsent, so each type
 * gets at most one default. Some defaults depend on others, so a first getCircularIndicator call
 * can build the whole chain. The public constructor throws unless setLabelText.INSTANCE holds a
 * context holder.
 */
package o;

import android.content.Context;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentMap;

import app.FirstJsonPicker;
import hooks.android.StringTable;

public final class AccountsAndProductsURLDefinitions1 extends getTextItemToShow
{
    /**
     * These inputs are kept only to build defaults: dialog feeds ErrorOutput, baseUrl feeds
     * ContextApiEnvironment and DeviceRootStatus, and settings feeds most of the others.
     */
    private final MonthYearPickerDialog dialog;
    private final String baseUrl;
    private final Context context;
    private final GTBaseDialogFragment settings;
    
    public AccountsAndProductsURLDefinitions1(final MonthYearPickerDialog monthYearPickerDialog, final String s) {
        // Takes the context holder from setLabelText.INSTANCE; requireText throws
        // IllegalStateException before any field is set when there is none.
        this(requireText(), monthYearPickerDialog, s);
    }
    
    private static final getLongDisplayText requireText() {
        final getLongDisplayText contextHolder = setLabelText.INSTANCE.getLongDisplayText();
        if (contextHolder == null) {
            throw new IllegalStateException(StringTable.get(29126));
        }
        return contextHolder;
    }
    
    private AccountsAndProductsURLDefinitions1(final getLongDisplayText contextHolder, final MonthYearPickerDialog monthYearPickerDialog, final String s) {
        final String name = StringTable.get(29127);
        // Each argument is checked for null before any field is assigned, so a failed check leaves
        // no partly built object.
        CardChangePinActivity.checkParameterNotNull(contextHolder, name);
        CardChangePinActivity.checkParameterNotNull(monthYearPickerDialog, name);
        CardChangePinActivity.checkParameterNotNull((Object)s, name);
        this.dialog = monthYearPickerDialog;
        this.baseUrl = s;
        this.context = contextHolder.getContext();
        // The fragment is read from the global INSTANCE once, here, so later changes there do not
        // reach this object.
        this.settings = setLabelText.INSTANCE.getFragment();
    }
    
    // Returns the cached instance, creating it once under the store's lock.
    public final TokenServiceOutput getTokenService() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        // Overrides are read without locking; only the creation of defaults is serialized.
        final AbstractMap cache = owner.overrides;
        final String name = TokenServiceOutput.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29149));
        final Object cached = cache.get(name);
        // An override counts only if it is a TokenServiceOutput; a value of another type under the
        // same key is ignored and the default is used.
        TokenServiceOutput output = (TokenServiceOutput)(!(cached instanceof TokenServiceOutput) ? null : cached);
        if (output == null) {
            // The defaults map doubles as the lock, so creating any default in this object is
            // serialized with creating all the others.
            synchronized (owner.defaults) {
                final String name1 = TokenServiceOutput.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29150));
                // This cast requires defaults to be a ConcurrentMap; any other map type fails here
                // with ClassCastException.
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    // The token service comes from the dialog's previous record as it stands at
                    // first creation, not at construction.
                    created = TokenForgotPinOutput.getCharacterSetECIByName((SimpleInputView)setLabelText.INSTANCE.getDialog().getPreviousRecord());
                    // If an entry already sits under the key, putIfAbsent returns it and that
                    // value is used instead of the new one.
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                // A null default is not returned: this check throws NullPointerException.
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29151));
                }
                output = (TokenServiceOutput)created;
            }
        }
        return output;
    }
    
    /**
     * Uses the same lookup as getTokenService, with a default ContextApiEnvironment built from the
     * stored context and baseUrl.
     */
    public final ApiEnvironment getApiEnvironment() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = ApiEnvironment.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29146));
        final Object cached = cache.get(name);
        ApiEnvironment environment = (ApiEnvironment)(!(cached instanceof ApiEnvironment) ? null : cached);
        if (environment == null) {
            synchronized (owner.defaults) {
                final String name1 = ApiEnvironment.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29147));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    created = (ApiEnvironment)new ContextApiEnvironment(this.context, this.baseUrl);
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29148));
                }
                environment = (ApiEnvironment)created;
            }
        }
        return environment;
    }
    
    /**
     * The default is a plain PreferenceProvider. ErrorOutput and DefaultDeviceStatusService both
     * receive whatever this returns, so they share one provider.
     */
    private PreferenceProvider getPreferenceProvider() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = PreferenceProvider.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29128));
        final Object cached = cache.get(name);
        PreferenceProvider provider = (PreferenceProvider)(!(cached instanceof PreferenceProvider) ? null : cached);
        if (provider == null) {
            synchronized (owner.defaults) {
                final String name1 = PreferenceProvider.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29129));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    created = new PreferenceProvider();
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29130));
                }
                provider = (PreferenceProvider)created;
            }
        }
        return provider;
    }
    
    /**
     * The default is built from baseUrl, context and settings, and it is used only as an input to
     * DefaultDeviceStatusService.
     */
    private DeviceRootStatus getDeviceRootStatus() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = DeviceRootStatus.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29140));
        final Object cached = cache.get(name);
        DeviceRootStatus status = (DeviceRootStatus)(!(cached instanceof DeviceRootStatus) ? null : cached);
        if (status == null) {
            synchronized (owner.defaults) {
                final String name1 = DeviceRootStatus.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29141));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    created = new DeviceRootStatus(this.baseUrl, this.context, this.settings);
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29142));
                }
                status = (DeviceRootStatus)created;
            }
        }
        return status;
    }
    
    /**
     * The default is a FirstJsonPicker over settings, cast to PaymentURLDefinitions1; only
     * getSettingsURLDefinitions consumes it.
     */
    private PaymentURLDefinitions1 getPaymentURLDefinitions() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = PaymentURLDefinitions1.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29134));
        final Object cached = cache.get(name);
        PaymentURLDefinitions1 definitions = (PaymentURLDefinitions1)(!(cached instanceof PaymentURLDefinitions1) ? null : cached);
        if (definitions == null) {
            synchronized (owner.defaults) {
                final String name1 = PaymentURLDefinitions1.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29135));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    created = (PaymentURLDefinitions1)new FirstJsonPicker(this.settings);
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29136));
                }
                definitions = (PaymentURLDefinitions1)created;
            }
        }
        return definitions;
    }
    
    /**
     * The default ErrorOutput needs the preference provider, so a first call may also create that
     * default while this lock is held.
     */
    private ErrorSink getErrorSink() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = ErrorSink.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29143));
        final Object cached = cache.get(name);
        ErrorSink sink = (ErrorSink)(!(cached instanceof ErrorSink) ? null : cached);
        if (sink == null) {
            synchronized (owner.defaults) {
                final String name1 = ErrorSink.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29144));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    created = (ErrorSink)new ErrorOutput(this.getPreferenceProvider(), this.settings, this.dialog);
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29145));
                }
                sink = (ErrorSink)created;
            }
        }
        return sink;
    }
    
    /**
     * Building the default resolves three other services through their own getters. Each re-enters
     * the same monitor on defaults, which is allowed because synchronized locks in Java are
     * reentrant.
     */
    private SettingsURLDefinitions1 getSettingsURLDefinitions() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = SettingsURLDefinitions1.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29137));
        final Object cached = cache.get(name);
        SettingsURLDefinitions1 definitions = (SettingsURLDefinitions1)(!(cached instanceof SettingsURLDefinitions1) ? null : cached);
        if (definitions == null) {
            synchronized (owner.defaults) {
                final String name1 = SettingsURLDefinitions1.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29138));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    // Arguments are evaluated left to right: the error sink (and the preference
                    // provider) come first, then the device status service (and the root status),
                    // then the payment definitions.
                    created = (SettingsURLDefinitions1)new URLDefinitions1(this.getErrorSink(), this.getDeviceStatusService(), this.settings, this.getPaymentURLDefinitions());
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29139));
                }
                definitions = (SettingsURLDefinitions1)created;
            }
        }
        return definitions;
    }
    
    /**
     * The default combines device root status, the preference provider and settings; the root
     * status is created here on first need.
     */
    private DeviceStatusService getDeviceStatusService() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = DeviceStatusService.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29131));
        final Object cached = cache.get(name);
        DeviceStatusService service = (DeviceStatusService)(!(cached instanceof DeviceStatusService) ? null : cached);
        if (service == null) {
            synchronized (owner.defaults) {
                final String name1 = DeviceStatusService.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29132));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    // When the preference provider was already made for the error sink, the cached
                    // instance is reused here rather than built again.
                    created = (DeviceStatusService)new DefaultDeviceStatusService(this.getDeviceRootStatus(), this.getPreferenceProvider(), this.settings);
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29133));
                }
                service = (DeviceStatusService)created;
            }
        }
        return service;
    }
    
    /**
     * This is the top of the chain. A first call with no overrides creates the settings URL
     * definitions and, through them, every private default not already present.
     */
    public final TextViewWithCircularIndicator getCircularIndicator() {
        final getTextItemToShow owner = (getTextItemToShow)this;
        final AbstractMap cache = owner.overrides;
        final String name = TextViewWithCircularIndicator.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(29152));
        final Object cached = cache.get(name);
        TextViewWithCircularIndicator indicator = (TextViewWithCircularIndicator)(!(cached instanceof TextViewWithCircularIndicator) ? null : cached);
        if (indicator == null) {
            synchronized (owner.defaults) {
                final String name1 = TextViewWithCircularIndicator.class.getName();
                CardChangePinActivity.checkValueNotNull(name1, StringTable.get(29153));
                final ConcurrentMap<String, Object> store = (ConcurrentMap)owner.defaults;
                Object created = store.get(name1);
                if (created == null) {
                    // The indicator default is a ServiceLauncherErrorHandlingBehaviour over
                    // settings and the settings URL definitions, which were resolved just before
                    // it.
                    created = (TextViewWithCircularIndicator)new ServiceLauncherErrorHandlingBehaviour(this.settings, this.getSettingsURLDefinitions());
                    final Object existing = store.putIfAbsent(name1, created);
                    if (existing != null) {
                        created = existing;
                    }
                }
                if (created == null) {
                    throw new NullPointerException(StringTable.get(29154));
                }
                indicator = (TextViewWithCircularIndicator)created;
            }
        }
        return indicator;
    }
}
