package com.solrotro.pfm.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The README's start command: launches the launcher under Robolectric with the manifest's
 * application, lets it run, follows each page it hands on to, and prints what the screen shows.
 * Run it alone with -Dtest=LaunchApp; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashScreenActivity.class.getName());
        Activity front = start(SplashScreenActivity.class, launch);
        for (int step = 0; step < 5 && front != null; step++) {
            settle();
            print(front);
            Intent next = shadowOf(front).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                System.out.println("hands on to: nothing");
                break;
            }
            System.out.println("hands on to: " + next.getComponent().getClassName());
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            front = start(type, next);
        }
    }

    /**
     * Starts the page as the system would. Where the page's own code stops (at a hidden value,
     * see the README), the stop is printed and the page is shown as far as it got.
     */
    private static Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        try {
            controller.setup();
        } catch (RuntimeException stop) {
            StackTraceElement at = stop.getStackTrace().length > 0 ? stop.getStackTrace()[0] : null;
            for (StackTraceElement e : stop.getStackTrace()) {
                if (!e.getClassName().startsWith("java.") && !e.getClassName().startsWith("jdk.")) {
                    at = e;
                    break;
                }
            }
            System.out.println("stops: " + stop + (at != null ? " at " + at : ""));
        }
        return controller.get();
    }

    private static void settle() throws InterruptedException {
        // Requests run on background threads and answer on the main looper.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(Activity activity) {
        System.out.println("activity in front: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  text: " + text);
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment) {
                    Dialog dialog = ((DialogFragment) fragment).getDialog();
                    System.out.println("  dialog: " + fragment.getClass().getName()
                            + (dialog != null && dialog.isShowing() ? " (showing)" : ""));
                    if (dialog != null && dialog.getWindow() != null) {
                        for (String text : texts(dialog.getWindow().getDecorView())) {
                            System.out.println("    text: " + text);
                        }
                    }
                }
            }
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
