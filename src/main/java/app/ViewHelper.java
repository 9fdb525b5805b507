/*
 * Static view helpers: a right-to-left check, inset computation and a reflective call of a named
 * no-argument method. computeInsets takes the public WindowInsets route from API 29 and otherwise
 * a View method found once by reflection and kept in static fields shared by all callers.
 */
package app;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import hooks.android.StringTable;

public final class ViewHelper {

	private static Method insetsMethod;
	private static boolean reflectionChecked;

    public static final boolean isSdkAtLeast27 = Build.VERSION.SDK_INT >= 27;

	/**
	 * True when getLayoutDirection reports 1, the platform's right-to-left value.
	 */
	public static boolean isRtl(View view) {
		return view.getLayoutDirection() == 1;
	}

	public static void computeInsets(View view, Rect insets,
			Rect outLocalInsets) {
		if (Build.VERSION.SDK_INT >= 29) {
			InsetsApi29.computeSystemInsets(view, insets, outLocalInsets);
			return;
		}

		final String TAG=StringTable.get(10005);
        // reflectionChecked is set before the lookup, so a missing method is looked up only once;
        // later calls find insetsMethod null and leave insets untouched.
        if (!reflectionChecked) {
			reflectionChecked = true;
			try {
				insetsMethod = View.class.getDeclaredMethod(StringTable.get(10006), Rect.class, Rect.class);
				if(!insetsMethod.isAccessible()){
                    insetsMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {

                Log.d(TAG, StringTable.get(10007));

            }
        }


        if (insetsMethod != null) {
			try {
				insetsMethod.invoke(view, insets, outLocalInsets);
			} catch (Exception e) {
                Log.d(TAG, StringTable.get(10008), e);

            }
        }
	}

	/**
	 * getMethod finds only public methods, inherited ones included, on the view's runtime class; a
	 * missing method or a failing call is logged at debug level and otherwise ignored.
	 */
	public static void callHidden(final View view) {
		final String exception=StringTable.get(10009);
		final String TAG=StringTable.get(10010);
        try {
			Method method = view.getClass().getMethod(StringTable.get(10011));
			if(!method.isAccessible()){
				method.setAccessible(true);
			}
            method.invoke(view);
        } catch (NoSuchMethodException e) {
            Log.d(TAG,StringTable.get(10012));

        } catch (InvocationTargetException e) {
            Log.d(TAG, exception, e);

        } catch (IllegalAccessException e) {
            Log.d(TAG, exception, e);

        }
    }

	static class InsetsApi29 {
		static void computeSystemInsets(View view,
               Rect insets,
               Rect outLocalInsets) {
			// The incoming insets become the system window insets; the view fills outLocalInsets,
			// and insets is then overwritten with what the view leaves over.
			WindowInsets windowInsets = (new WindowInsets.Builder())
					.setSystemWindowInsets(Insets.of(insets)).build();

			Insets localInsets = view.computeSystemWindowInsets(windowInsets, outLocalInsets)
					.getSystemWindowInsets();
			insets.set(localInsets.left, localInsets.top, localInsets.right, localInsets.bottom);
		}
	}

}
