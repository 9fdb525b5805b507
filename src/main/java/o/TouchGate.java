/*
 * Touch listener that counts finger-up events arriving while the window is obscured. Once its
 * TouchPolicy's tap limit is reached, it records a flag in preferences and reacts by mode. Mode 4
 * shows an error dialog that closes the activity and keeps swallowing taps. Mode 3 shows an
 * OK/Cancel warning that closes the activity on cancel and swallows taps until confirmed. Other
 * modes only record the flag. The handled and confirmed fields carry this state between touches
 * and the dialog callbacks.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.dialog.GTDialog;

import hooks.android.StringTable;

public final class TouchGate implements View.OnTouchListener {

    final TouchPolicy gate;
    final View view;
    boolean handled = false;
    boolean confirmed = false;

    public TouchGate(final TouchPolicy touchPolicy, final View view) {
        this.gate = touchPolicy;
        this.view = view;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        Context context;
        int mode;

        try {
            // Action 1 is MotionEvent.ACTION_UP, so only finger lifts are examined and all other
            // events pass through.
            if (motionEvent.getAction() != 1) {
                return false;
            }

            context = view.getContext();

            // Nothing shown sets handled back to false, so once the gate trips this branch decides
            // every later lift.
            if (this.handled) {
                if (4 == this.gate.mode) {
                    return true;
                }
                if (3 == this.gate.mode) {
                    return !this.confirmed;
                }
                return false;
            }

            // only touches delivered while the window is obscured are counted
            if ((motionEvent.getFlags() & 1) == 0) {
                // A single unobscured lift restarts the count, so the limit must be reached by
                // consecutive obscured lifts; with a limit of 3, two obscured lifts followed by a
                // clear one start over at zero.
                this.gate.reset();
                this.handled = false;
                return false;
            }

            if (!this.gate.attempt()) {
                return false;
            }

            // This is set before the dialog is shown, so if showing fails the touch passes through
            // but the gate stays tripped.
            this.handled = true;
            String key = StringTable.get(27290);
            String prefsName = PrefsWriter.preferencesName;
            SharedPreferences.Editor editor;
            if(prefsName == null) {
                editor = context.getSharedPreferences(StringTable.get(27291), 0).edit();
            } else {
                editor = context.getSharedPreferences(prefsName, 0).edit();
            }
            editor.putBoolean(key, true).apply();
            mode = this.gate.mode;
        } catch (Exception e) {
            return false;
        }

        String tag = StringTable.get(27292);

        try {
            if (4 == mode) {
                GTDialog dialog = GTDialog.createWithContent(context.getResources().getString(R.string.overlay_blocked), this.gate.name,
                        GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.ERROR_DIALOG);
                dialog.resultListener = new GTDialog.ResultListener() {
                    @Override
                    public final void onResult(final int result) {
                        try {
                            ((Activity) TouchGate.this.view.getContext()).finish();
                        } catch (Exception e) {
                        }
                    }
                };
                // The context must be a FragmentActivity; any failure to show falls into the catch
                // and returns false.
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), tag);

                return true;
            } else if (3 == this.gate.mode) {
                GTDialog dialog = GTDialog.createWithContent(context.getResources().getString(R.string.overlay_warning), this.gate.name,
                        GTDialog.GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL, GTDialog.GTDialogType.DEFAULT);
                dialog.resultListener = new GTDialog.ResultListener() {
                    @Override
                    public final void onResult(final int result) {
                        try {
                            // Result -2 closes the activity, and -1 sets confirmed so that later
                            // lifts pass; other results leave confirmed unchanged.
                            if (-2 == result) {
                                confirmed = false;
                                ((Activity) TouchGate.this.view.getContext()).finish();
                                return;
                            }

                            if (-1 == result) {
                                confirmed = true;
                            }
                        } catch (Exception e) {
                        }
                    }
                };
                dialog.show(((FragmentActivity) context).getSupportFragmentManager(), tag);

                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
        }
        return false;
    }

}
