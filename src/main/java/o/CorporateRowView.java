/*
 * Resolves two components for a setLabelText. Each is first looked up by class name in the
 * overrides map of its getTextItemToShow cast. getSelectable falls back to a lazily built
 * setSingleLineLabel kept in the shared defaults map; it is assembled from the fragment, the
 * getTransactionBranchCa result and an overridden or newly made AccountStatementDialog.
 * getTransactionBranchCa falls back to registry config and then to a companion default. Both
 * methods cast text to getTextItemToShow, so any other setLabelText type throws
 * ClassCastException.
 */
package o;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;

public final class CorporateRowView {
    public static final setSelectable getSelectable(setLabelText text) {
        CardChangePinActivity.checkParameterNotNull(text, StringTable.get(14024));
        getTextItemToShow items = (getTextItemToShow) text;
        AbstractMap instances = items.overrides;
        String name = setSelectable.class.getName();
        CardChangePinActivity.checkValueNotNull(name, StringTable.get(14025));
        Object cached = instances.get(name);
        setSelectable selectable = cached instanceof setSelectable ? (setSelectable) cached : null;
        if (selectable == null) {
            // Locking on the defaults map lets only one thread at a time run the check-then-build
            // step for callers sharing this map.
            synchronized (items.defaults) {
                String lazyName = setSelectable.class.getName();
                CardChangePinActivity.checkValueNotNull(lazyName, StringTable.get(14026));
                ConcurrentMap<String, Object> lazyInstances = (ConcurrentMap) items.defaults;
                Object instance = lazyInstances.get(lazyName);
                // The instance is built only when neither overrides nor defaults holds it. Later
                // calls return the stored object, so later overrides of the output or dialog do
                // not affect an instance already stored.
                if (instance == null) {
                    GTBaseDialogFragment fragment = text.getFragment();
                    TransactionBranchCAPageOutput output = getTransactionBranchCa(text);
                    CardChangePinActivity.checkParameterNotNull(text, StringTable.get(14027));
                    AbstractMap dialogInstances = ((getTextItemToShow) text).overrides;
                    String dialogName = AccountStatementDialog.class.getName();
                    CardChangePinActivity.checkValueNotNull(dialogName, StringTable.get(14028));
                    Object cachedDialog = dialogInstances.get(dialogName);
                    AccountStatementDialog dialog = cachedDialog instanceof AccountStatementDialog
                            ? (AccountStatementDialog) cachedDialog : null;
                    // With no overridden dialog, a ComboItem built from the same fragment and
                    // resolved output takes its place.
                    if (dialog == null) {
                        dialog = (AccountStatementDialog) new ComboItem(text.getFragment(), getTransactionBranchCa(text));
                    }
                    instance = new setSingleLineLabel(fragment, output, dialog);
                    // If another entry already sits under this name it wins and the new instance
                    // is dropped, so every caller sees one stored object.
                    Object existing = lazyInstances.putIfAbsent(lazyName, instance);
                    if (existing != null) {
                        instance = existing;
                    }
                }
                if (instance == null) {
                    throw new NullPointerException(StringTable.get(14029));
                }
                // A stored value of another type under this name makes this cast throw
                // ClassCastException.
                selectable = (setSelectable) instance;
            }
        }
        return selectable;
    }

    /**
     * Resolution order is the instances map, then the module config from getRegistry, then the
     * companion default. The result is not written back to instances.
     */
    public static final TransactionBranchCAPageOutput getTransactionBranchCa(setLabelText text) {
        String parameterName = StringTable.get(14022);
        CardChangePinActivity.checkParameterNotNull(text, parameterName);
        AbstractMap instances = ((getTextItemToShow) text).overrides;
        String name = TransactionBranchCAPageOutput.class.getName();
        CardChangePinActivity.checkValueNotNull(name, parameterName);
        Object cached = instances.get(name);
        TransactionBranchCAPageOutput output = cached instanceof TransactionBranchCAPageOutput
                ? (TransactionBranchCAPageOutput) cached : null;
        // A missing registry entry, a null module config, or a config of another type all lead to
        // the companion default. For example, a config that is only a GTDialogGTDialogType yields
        // createDefault().
        if (output == null) {
            GTDialogGTDialogContentType type = (GTDialogGTDialogContentType) setLabelText.getRegistry()
                    .get(StringTable.get(14023));
            GTDialogGTDialogType moduleConfig;
            if (type != null) {
                moduleConfig = type.getModuleConfig();
            } else {
                moduleConfig = null;
            }
            TransactionBranchCAPageOutput configured = null;
            if (moduleConfig instanceof TransactionBranchCAPageOutput) {
                configured = (TransactionBranchCAPageOutput) moduleConfig;
            }
            if (configured == null) {
                TransactionBranchCAPageOutput.Companion companion = TransactionBranchCAPageOutput.Companion;
                output = companion.createDefault();
            } else {
                output = configured;
            }
        }
        return output;
    }
}
