/*
 * Dialog click handler that builds an intent from an action and URI taken from the string table,
 * logs it with its extras and starts it from the account info's activity.
 */
package app;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import hooks.android.StringTable;
import o.SingleAccountInfoWithCommission;

final class StartActivityClickListener implements DialogInterface.OnClickListener {
    private SingleAccountInfoWithCommission accountInfo;

    StartActivityClickListener(SingleAccountInfoWithCommission accountInfoWithCommission) {
        this.accountInfo = accountInfoWithCommission;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SingleAccountInfoWithCommission info = this.accountInfo;
        Uri parse = Uri.parse(StringTable.getString(14030));
        String string = StringTable.getString(14031);
        Intent intent = new Intent(string, parse);
        intent.addFlags(524288);
        // Logs the intent and its extras under the tag held in SingleAccountInfoWithCommission.
        String tag = SingleAccountInfoWithCommission.placeholder;
        Log.d(tag, new StringBuilder(StringTable.getString(14032)).append(intent).append(StringTable.getString(14033)).append(intent.getExtras()).toString());
        try {
            info.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no activity resolves the intent, the exception is caught and a dialog is shown
            // on the same activity instead.
            new AlertDialog.Builder(info.activity).show();
        }
    }
}
