package o;

import androidx.fragment.app.FragmentActivity;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.dialog.GTDialog;

import hooks.android.StringTable;

/**
 * A one-button information dialog with the warning title.
 */
public final class InfoDialogs {

    private InfoDialogs() {
    }

    public static void show(FragmentActivity activity, String message) {
        GTDialog dialog = GTDialog.createWithContent(activity.getString(R.string.warning), message,
                GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.DEFAULT);
        dialog.show(activity.getSupportFragmentManager(), StringTable.get(20492));
    }
}
