/*
 * Static helpers for view transitions that forward to one ViewUtilsBase implementation, chosen by
 * API level when the class loads. Alpha access, saved alpha, matrix conversion and bounds all go
 * through that implementation, and the ALPHA property uses the same getAlpha and setAlpha.
 * CLIP_BOUNDS goes through ViewCompat instead. setVisibilityFlags edits a private View int field
 * that is found once by reflection and cached.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.Property;
import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;

import hooks.android.StringTable;

public final class ImageFilterButton {
    private static ViewUtilsBase implementation;
    private static Field privateFlagsField;
    private static boolean privateFlagsFetched;

    public static final Property<View, Float> ALPHA;
    public static final Property<View, Rect> CLIP_BOUNDS;

    static {
        // API 22 and higher get setTransitionState; older levels get setTransitionListener. The
        // choice holds for the life of the process.
        if (Build.VERSION.SDK_INT >= 22) {
            implementation = new setTransitionState();
        } else {
            implementation = new setTransitionListener();
        }
        ALPHA = new Property<View, Float>(Float.class, StringTable.get(11631)) {
            @Override
            public Float get(View view) {
                return ImageFilterButton.getAlpha(view);
            }

            @Override
            public void set(View view, Float value) {
                // Unboxes the value, so a null Float throws NullPointerException.
                ImageFilterButton.setAlpha(view, value.floatValue());
            }
        };
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, StringTable.get(11632)) {
            @Override
            public Rect get(View view) {
                return ViewCompat.getClipBounds(view);
            }

            @Override
            public void set(View view, Rect bounds) {
                ViewCompat.setClipBounds(view, bounds);
            }
        };
    }

    public static setScene sceneFor(View view) {
        return new setOnHide(view);
    }

    public static setAltImageResource imageResourceFor(View view) {
        return new setImagePanX(view);
    }

    public static void setAlpha(View view, float alpha) {
        implementation.setTransitionAlpha(view, alpha);
    }

    public static float getAlpha(View view) {
        return implementation.getTransitionAlpha(view);
    }

    public static void saveAlpha(View view) {
        implementation.saveAlpha(view);
    }

    public static void resetState(View view) {
        implementation.clearSavedAlpha(view);
    }

    // replaces the bits under mask 0xC of a private View field, looked up once by reflection
    public static void setVisibilityFlags(View view, int i2) {
        // privateFlagsFetched is set even when the field is missing, so a failed lookup is never
        // retried and later calls do nothing.
        if (!privateFlagsFetched) {
            try {
                Field declaredField = View.class.getDeclaredField(StringTable.get(11633));
                privateFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i(StringTable.get(11634), StringTable.get(11635));
            }
            privateFlagsFetched = true;
        }
        Field field = privateFlagsField;
        if (field != null) {
            try {
                int i3 = field.getInt(view);
                // -13 equals ~12, which clears bits 2 and 3 before i2 is ORed in. For example, 15
                // with i2 = 4 gives (15 & ~12) | 4 = 7. Bits of i2 outside 0xC are ORed in as
                // well.
                privateFlagsField.setInt(view, (i3 & -13) | i2);
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    /**
     * copyMatrix calls getLocalToRootMatrix, and postApplyMatrix calls getRootToLocalMatrix.
     */
    public static void copyMatrix(View view, Matrix matrix) {
        implementation.getLocalToRootMatrix(view, matrix);
    }

    public static void postApplyMatrix(View view, Matrix matrix2) {
        implementation.getRootToLocalMatrix(view, matrix2);
    }

    public static void preApplyMatrix(View view, Matrix matrix) {
        implementation.applyMatrix(view, matrix);
    }

    public static void setBounds(View view, int i2, int i3, int i4, int i5) {
        implementation.setBounds(view, i2, i3, i4, i5);
    }
}
