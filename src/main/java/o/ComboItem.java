/*
 * Produces the intents used to launch this app or to open a string parsed as a URI, as an
 * AccountStatementDialog implementation. The constructor keeps a dialog and a page output.
 * createIntentWithUrl limits its intent to this app's own package, whereas createIntentWithText
 * lets the package manager supply the package of the first matching activity. Both URI methods
 * return null when no activity resolves, and in that case they pass a message ending in the raw
 * string to the dialog's setApiKey.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import hooks.android.StringTable;

public final class ComboItem implements AccountStatementDialog {
    private final GTBaseDialogFragment dialog;
    private final TransactionBranchCAPageOutput pageOutput;

    public ComboItem(GTBaseDialogFragment gTBaseDialogFragment, TransactionBranchCAPageOutput transactionBranchCAPageOutput) {
        String label = StringTable.get(12079);
        CardChangePinActivity.getCharacterSetECIByName(gTBaseDialogFragment, label);
        CardChangePinActivity.getCharacterSetECIByName(transactionBranchCAPageOutput, label);
        this.dialog = gTBaseDialogFragment;
        this.pageOutput = transactionBranchCAPageOutput;
    }

    @Override
    public final Intent createDefaultIntent(Context context) {
        String label = StringTable.get(12086);
        CardChangePinActivity.getCharacterSetECIByName(context, label);
        // Returns whatever launch intent the package manager holds for this app's own package,
        // which may be null if the package declares none.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Override
    public final Intent createIntentWithUrl(Context context, String str) {
        String label = StringTable.get(12083);
        CardChangePinActivity.getCharacterSetECIByName(context, label);
        CardChangePinActivity.getCharacterSetECIByName((Object) str, label);
        Uri parse = Uri.parse(str);
        CardChangePinActivity.values(parse, label);
        Intent intent = new Intent(StringTable.get(12084), parse);
        // Pinning the intent to this app's package means only activities declared by this app can
        // match.
        intent.setPackage(context.getPackageName());
        PackageManager packageManager = context.getPackageManager();
        CardChangePinActivity.values(packageManager, label);
        // A null from resolveActivity means nothing can handle the intent, so callers get null
        // instead of an intent that would fail to start.
        if (intent.resolveActivity(packageManager) == null) {
            intent = null;
        }
        if (intent == null) {
            GTBaseDialogFragment gTBaseDialogFragment = this.dialog;
            StringBuilder stringBuilder = new StringBuilder(StringTable.get(12085));
            stringBuilder.append(str);
            gTBaseDialogFragment.setApiKey(stringBuilder.toString());
        }
        return intent;
    }

    @Override
    public final Intent createIntentWithText(Context context, String str) {
        String label = StringTable.get(12080);
        CardChangePinActivity.getCharacterSetECIByName(context, label);
        CardChangePinActivity.getCharacterSetECIByName((Object) str, label);
        Uri parse = Uri.parse(str);
        CardChangePinActivity.values(parse, label);
        Intent intent = new Intent(StringTable.get(12081), parse);
        List<ResolveInfo> queryIntentActivities;
        PackageManager packageManager = context.getPackageManager();
        // The ResolveInfoFlags overload exists from API 33; older releases take the same flag
        // value as a plain int.
        if (Build.VERSION.SDK_INT >= 33) {
            queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L));
        } else {
            queryIntentActivities = packageManager.queryIntentActivities(intent, 65536);
        }
        CardChangePinActivity.values(queryIntentActivities, label);
        // With no matching activity the intent stays unpinned and is still checked by
        // resolveActivity below.
        if (!((Collection) queryIntentActivities).isEmpty()) {
            // When several activities match, the package of the first result is used.
            intent.setPackage(CollectionsKt.first(queryIntentActivities).activityInfo.packageName);
        }
        CardChangePinActivity.values(packageManager, label);
        if (intent.resolveActivity(packageManager) == null) {
            intent = null;
        }
        if (intent == null) {
            GTBaseDialogFragment gTBaseDialogFragment = this.dialog;
            StringBuilder stringBuilder = new StringBuilder(StringTable.get(12082));
            stringBuilder.append(str);
            gTBaseDialogFragment.setApiKey(stringBuilder.toString());
        }
        return intent;
    }
}
