/*
 * Runs a reflectively resolved static routine off the main thread while the calling activity shows
 * a progress dialog. The constructor captures an owner object, the activity (weakly), a
 * GTTokenizationType, a message and a flag. onPreExecute opens the dialog on the UI thread.
 * doInBackground then passes those five values, in that order, to the resolved method.
 * onPostExecute adds nothing beyond the base class.
 */
package com.solrotro.pfm.utils;

import android.graphics.PointF;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.solrotro.pfm.activity.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import hooks.android.StringTable;

import common.ReflectionHelper;

final class GTTokenizationActivationTask extends AsyncTask<Void, String, Void> {
    final Object owner;
    /**
     * Held weakly, so the task does not keep the activity from being garbage collected. The target
     * method receives this reference itself, not the activity.
     */
    private WeakReference<BaseActivity> activityRef;
    private GTTokenizationType type;
    private String message;
    private boolean flag;

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.activityRef.get().showProgressDialog();
    }

    @Override
    protected final Void doInBackground(Void... params) {
        try {
            String s = StringTable.get(16265);
            // The target method is resolved reflectively and cached by id.
            try {
                // The array order must match the parameter list given to getDeclaredMethod below:
                // the owner's loaded class, WeakReference, GTTokenizationType, String, boolean.
                Object[] args = {this.owner, this.activityRef, this.type, this.message, this.flag};
                Object method = ReflectionHelper.methodCache.get(1435253673);
                if (method == null) {
                    int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    float length = PointF.length(0.0F, 0.0F);
                    // getDeclaredMethod finds a method of any access level, but only one declared
                    // directly on the loaded class, not an inherited one.
                    method = ((Class) ReflectionHelper.loadClass(offset, 51 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 49992)))
                            .getDeclaredMethod(StringTable.get(16266),
                            (Class) ReflectionHelper.loadClass(TextUtils.indexOf(s, '0', 0) + 1,
                            TextUtils.indexOf(s, '0', 0) + 52, (char) (MotionEvent.axisFromString(s) + 49993)),
                            WeakReference.class, GTTokenizationType.class, String.class, boolean.class);
                    ReflectionHelper.methodCache.put(1435253673, method);
                }
                ((Method) method).invoke(null, args);
                return null;
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException, so
                // the cause is rethrown to surface the routine's own exception. A lookup failure
                // with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
    }

    public GTTokenizationActivationTask(Object obj, BaseActivity activity,
                                        GTTokenizationType type, String message, boolean flag) {
        this.owner = obj;
        this.activityRef = new WeakReference<BaseActivity>(activity);
        this.type = type;
        this.message = message;
        this.flag = flag;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
