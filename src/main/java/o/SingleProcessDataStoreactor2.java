/*
 * Applies asset typefaces across a view tree, recursing through ViewGroups and setting each
 * TextView. The three public entry points differ only in two flags: applyRegularFont marks every
 * view it sets, with tag key Integer.MIN_VALUE, and later non-marking calls leave marked views
 * alone. applyBoldFont also resets buttons to a system family first. Loaded typefaces are kept in
 * a static map keyed by path, so each asset file is read only on the first request.
 */
package o;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

import hooks.android.StringTable;

public abstract class SingleProcessDataStoreactor2 {
    private static HashMap<String, Typeface> typefaceCache;

    public static void applyRegularFont(View view, String fontPath) {
        applyFontRecursive(view, fontPath, true, false);
    }

    public static void applyFont(View view, String fontPath) {
        applyFontRecursive(view, fontPath, false, false);
    }

    public static void applyBoldFont(View view, String fontPath) {
        applyFontRecursive(view, fontPath, false, true);
    }

    private static void applyFontRecursive(View view, String str, boolean markApplied, boolean resetButtons) {
        if (str != null && view != null) {
            // Views already marked are skipped unless this call marks them itself
            Object tag = view.getTag(Integer.MIN_VALUE);
            if (tag != null && ((Boolean) tag).booleanValue() && !markApplied) {
                return;
            }
            if (view instanceof Button) {
                // Button extends TextView, so a button also takes the TextView branch below, which
                // then reads the typeface just set here when judging bold.
                if (resetButtons) {
                    ((TextView) view).setTypeface(Typeface.create(StringTable.get(181), 0));
                }
            }
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                Typeface typeface = textView.getTypeface();
                // i is 1 when the current typeface is bold by isBold or by style 1
                // (Typeface.BOLD), otherwise 0; a null typeface counts as regular.
                int i = (typeface == null || (!typeface.isBold() && typeface.getStyle() != 1)) ? 0 : 1;
                if (markApplied) {
                    // Marking calls ignore the current weight: the style is 1 only when the path
                    // equals one of two table strings, otherwise 0.
                    textView.setTypeface(loadTypeface(view.getContext(), str), StringTable.get(182).equals(str) || StringTable.get(183).equals(str) ? 1 : 0);
                } else {
                    // Non-marking calls keep the view's weight by asking resolveFontVariant for
                    // the bold or regular counterpart of the path.
                    textView.setTypeface(resolveFontVariant(view.getContext(), str, i), i);
                }
                if (markApplied) {
                    // Only TextViews are ever tagged; ViewGroups are not, so later calls still
                    // reach their children and test each one.
                    view.setTag(Integer.MIN_VALUE, true);
                }
            } else if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getChildCount() > 0) {
                    for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                        applyFontRecursive(viewGroup.getChildAt(i2), str, markApplied, resetButtons);
                    }
                }
            }
        }
    }

    /**
     * Creates the map on the first write and stores the typeface under its path, replacing any
     * earlier entry for that path.
     */
    private static void cacheTypeface(String str, Typeface typeface) {
        synchronized (SingleProcessDataStoreactor2.class) {
            HashMap<String, Typeface> hashMap = typefaceCache;
            if (hashMap == null) {
                typefaceCache = new HashMap<>();
            }
            typefaceCache.put(str, typeface);
        }
    }

    /**
     * With i 0, path str4 becomes str3 and str2 becomes str; with i 1 the swaps run the other way.
     * The table entry 184, any path outside these pairs and any other i pass through unchanged.
     */
    private static Typeface resolveFontVariant(Context context, String fontPath, int i) {
        if (!StringTable.get(184).equals(fontPath)) {
            String str = StringTable.get(185);
            String str2 = StringTable.get(186);
            String str3 = StringTable.get(187);
            String str4 = StringTable.get(188);
            if (i == 0) {
                if (fontPath.equals(str4)) {
                    fontPath = str3;
                } else if (fontPath.equals(str2)) {
                    fontPath = str;
                }
            } else if (1 == i) {
                if (fontPath.equals(str3)) {
                    fontPath = str4;
                } else if (fontPath.equals(str)) {
                    fontPath = str2;
                }
            }
        }
        return loadTypeface(context, fontPath);
    }

    /**
     * A cache hit returns the stored object; a miss loads the asset and caches it, so later calls
     * with the same path share one Typeface.
     */
    private static Typeface loadTypeface(Context context, String str) {
        HashMap<String, Typeface> hashMap = typefaceCache;
        Typeface typeface = hashMap != null ? hashMap.get(str) : null;
        if (typeface != null) {
            return typeface;
        }
        Typeface createFromAsset = Typeface.createFromAsset(context.getAssets(), str);
        cacheTypeface(str, createFromAsset);
        return createFromAsset;
    }

    /**
     * Both methods set a system family by name at style 0, rather than an asset font, and bypass
     * the cache.
     */
    public static void setTextViewRegularFont(TextView textView) {
        textView.setTypeface(Typeface.create(StringTable.get(190), 0));
    }

    public static void setPaintRegularFont(Paint paint) {
        paint.setTypeface(Typeface.create(StringTable.get(189), 0));
    }
}
