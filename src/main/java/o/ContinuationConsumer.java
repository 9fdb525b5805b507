/*
 * Runtime-permission helpers for an Activity. requestPermissionsFor maps request codes 101, 103
 * and 113 to fixed permissions and requests only those still denied; any other code does nothing.
 * showPermissionSnackbar finds the first denied permission whose rationale should not be shown and
 * displays a styled snackbar whose action opens this app's settings page. The nested interfaces
 * declare value, request-code and result callbacks.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import hooks.android.StringTable;

public final class ContinuationConsumer {
    public interface BaseCallback {
        int getValue();
    }

    public interface ExtendedCallback extends BaseCallback {
        int getRequestCode();
    }

    public interface ResultCallback {
        void onResult(int i, boolean z);
    }

    public static void requestPermissionsFor(final Activity activity, int i) {
        String str;
        // Below API 23 permissions are granted at install time, so nothing is requested there.
        if (Build.VERSION.SDK_INT >= 23) {
            // Code 101 skips both nested branches and reaches the single-permission check after
            // them.
            if (i != 101) {
                if (i != 103) {
                    if (i == 113) {
                        String str2 = StringTable.get(1594);
                        int firstResult = ContextCompat.checkSelfPermission(activity, str2);
                        String str3 = StringTable.get(1595);
                        // A value of -1 is PERMISSION_DENIED. For code 113, both permissions are
                        // requested together if either one is denied.
                        if (firstResult == -1 || ContextCompat.checkSelfPermission(activity, str3) == -1) {
                            ActivityCompat.requestPermissions(activity, new String[]{str2, str3}, 113);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (ContextCompat.checkSelfPermission(activity, (str = StringTable.get(1596))) == -1) {
                    ActivityCompat.requestPermissions(activity, new String[]{str}, 103);
                    return;
                } else {
                    return;
                }
            }
            String str4 = StringTable.get(1597);
            if (ContextCompat.checkSelfPermission(activity, str4) == -1) {
                ActivityCompat.requestPermissions(activity, new String[]{str4}, 101);
            }
        }
    }

    public static boolean showPermissionSnackbar(final Activity activity, String[] strArr, int i, int i2) {
        // Granted permissions are skipped. At the first denied one, a pending rationale breaks out
        // and the method returns false; otherwise the snackbar is shown and it returns true. An
        // empty array returns false.
        for (String str : strArr) {
            if (ContextCompat.checkSelfPermission(activity, str) == -1) {
                if (activity.shouldShowRequestPermissionRationale(str)) {
                    break;
                }
                // The permission can no longer be requested in-app; offer the app settings instead.
                Snackbar make = Snackbar.make(activity.findViewById(Res.id.snackbarContainer), i, i2);
                View view = make.getView();
                TextView textView = (TextView) view.findViewById(R.id.snackbar_text);
                textView.setText(i);
                textView.setTextColor(ContextCompat.getColor(activity, Res.color.snackbarText));
                // Up to six lines lets a long message show without being cut to the default
                // snackbar height.
                textView.setMaxLines(6);
                // Here -1 is MATCH_PARENT and -2 is WRAP_CONTENT, with weight 1, so the text and
                // the action button share the row width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2, 1.0f);
                textView.setLayoutParams(layoutParams);
                view.setBackgroundColor(ContextCompat.getColor(activity, Res.color.snackbarBackground));
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2, 1.0f);
                Button button = (Button) view.findViewById(R.id.snackbar_action);
                button.setLayoutParams(layoutParams2);
                button.setGravity(Gravity.RIGHT);
                make.setActionTextColor(ContextCompat.getColor(activity, Res.color.snackbarText));
                make.setAction(activity.getResources().getString(Res.string.snackbarAction), new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(StringTable.get(14214));
                        // The data URI is a fixed prefix plus this app's package name, so the
                        // settings screen opened is the one for this app; request code 0 is passed
                        // with it.
                        intent.setData(Uri.parse(new StringBuilder(StringTable.get(14215)).append(activity.getPackageName()).toString()));
                        activity.startActivityForResult(intent, 0);
                    }
                });
                make.show();
                return true;
            }
        }
        return false;
    }
}
