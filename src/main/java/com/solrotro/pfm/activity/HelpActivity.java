/*
 * Help screen that shows a pager of help pages and carries a test-crash tap gesture on the
 * toolbar. Each tap posts IncrementTask at once and DecrementTask three seconds later, and both
 * tasks share counter. onDestroy removes any tasks that are still queued. The session is reported
 * as always valid, so the screen does not depend on a login.
 */
package com.solrotro.pfm.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.widget.ContentLayout;
import com.solrotro.android.widget.ViewPagerWithPosition;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

import shared.HelpPagerAdapter;

public class HelpActivity extends BaseAppStepActivity {
    IncrementTask incrementTask;
    DecrementTask decrementTask;
    Handler incrementHandler;
    Handler decrementHandler;

    /**
     * Counts toolbar taps from the last three seconds; only the two tasks change it.
     */
    int counter = 0;

    @Override
    public final void onOutputsReceived(BaseOutputBean baseOutputBean, BaseOutputBean baseInputBean) {
        super.onOutputsReceived(baseOutputBean, baseInputBean);
    }

    @Override
    public final View createContentView()
    {
        ContentLayout contentLayout = new ContentLayout(this);

        View.inflate(this, R.layout.activity_content_help, contentLayout);

        // The no-argument Handler binds to the looper of the calling thread, so both tasks run one
        // at a time on that thread and counter needs no locking.
        incrementHandler = new Handler();
        decrementHandler = new Handler();
        incrementTask = new IncrementTask();
        decrementTask = new DecrementTask();


        try {
            // Five toolbar taps within three seconds trigger a Crashlytics test crash
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    incrementHandler.post(incrementTask);
                    // For example, taps at 0, 0.5, 1, 1.5 and 2 seconds raise counter to 5 before
                    // the first decrement runs at 3 seconds. Taps spaced more than three seconds
                    // apart never push counter above 1.
                    decrementHandler.postDelayed(decrementTask, 3000);
                }
            };
            final View view = findViewById(R.id.toolbar);
            view.setOnClickListener(onClickListener);

        } catch (Throwable t) {
            String msg = new StringBuilder(StringTable.get(10690)).append(t).toString();
            if (GBApplication.isLoggingEnabled()) {
                if (TextUtils.isEmpty(msg)) {
                    msg = StringTable.get(10691);
                }
                Log.e(StringTable.get(10692), msg);
            }
        }

        return contentLayout;
    }

    @Override
    public final void onAfterRestore(Bundle savedInstanceState) {
        pageEnabled = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removing the queued tasks keeps a delayed DecrementTask from running after the activity
        // is gone. Each removal has its own try, so one failure does not skip the other.
        try {
            incrementHandler.removeCallbacks(incrementTask);
        } catch (Throwable t) {
            String msg = new StringBuilder(StringTable.get(10695)).append(t).toString();
            if (GBApplication.isLoggingEnabled()) {
                if (TextUtils.isEmpty(msg)) {
                    msg = StringTable.get(10693);
                }
                Log.e(StringTable.get(10694), msg);
            }
        }

        try {
            decrementHandler.removeCallbacks(decrementTask);
        } catch (Throwable t) {
            String msg = new StringBuilder(StringTable.get(10696)).append(t).toString();
            if (GBApplication.isLoggingEnabled()) {
                if (TextUtils.isEmpty(msg)) {
                    msg = StringTable.get(10693);
                }
                Log.e(StringTable.get(10694), msg);
            }
        }
    }

    @Override
    public final void onBeforeLayout(Bundle savedInstanceState) {
        // Attaches the help pages adapter to the ViewPager found in the current view before
        // layout.
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(this);
        ViewPagerWithPosition helpPager = (ViewPagerWithPosition) getCurrentView().findViewById(R.id.viewPagerHelp);
        helpPager.setAdapter(helpPagerAdapter);
    }

    @Override
    public final boolean isSessionValid() {
        return true;
    }

    final class IncrementTask implements Runnable {

        @Override
        public final void run() {
            counter++;
            // The crash is requested only when the fifth increment lands before the earlier taps'
            // decrements have brought the count down.
            if (counter == 5) {
                Crashlytics.getInstance().crash();
            }
        }
    }

    final class DecrementTask implements Runnable {
        @Override
        public final void run() {
            // The check keeps counter from dropping below zero.
            if (counter > 0) {
                counter--;
            }
        }
    }
}
