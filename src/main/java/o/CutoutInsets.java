/*
 * Turns a possibly null DisplayCutout into an object that reports four safe-inset edges, with null
 * mapped to a null wrapper by the static factory. Each getter checks the platform level before
 * touching the cutout and answers 0 on older devices, so callers can read insets without their own
 * version checks. Equality, hashing and the text form are all based on the single wrapped cutout.
 */
package o;

import android.os.Build;
import android.view.DisplayCutout;

import hooks.android.w;

/**
 * Wraps a {@link DisplayCutout} and reads its safe insets on API 28 and above; below that every inset is 0.
 */
public final class CutoutInsets {

    /**
     * Never null for instances built through create, since null input returns null there.
     */
    private final DisplayCutout cutout;

    /**
     * Private so that create is the only way in and the null case stays outside the wrapper.
     */
    private CutoutInsets(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final int getSafeInsetTop() {
        // On a device below 28, such as API 27, this branch is skipped and the method returns 0
        // without loading the nested reader.
        if (Build.VERSION.SDK_INT >= 28) {
            return SafeInsetsReader.readSafeInsetTop(cutout);
        }
        return 0;
    }

    public final int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= 28) {
            return SafeInsetsReader.readSafeInsetBottom(cutout);
        }
        return 0;
    }

    public final int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= 28) {
            return SafeInsetsReader.readSafeInsetLeft(cutout);
        }
        return 0;
    }

    public final int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= 28) {
            return SafeInsetsReader.readSafeInsetRight(cutout);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CutoutInsets that = (CutoutInsets) o;
        // Two wrappers are equal when their cutouts compare equal, so wrappers around the same
        // cutout match.
        return CardChangePinActivity.areEqual(cutout, that.cutout);
    }

    @Override
    public final int hashCode() {
        return cutout == null ? 0 : cutout.hashCode();
    }

    @Override
    public final String toString() {
        // The cutout's own text form is placed between two fixed string pieces.
        return new StringBuilder(w.a(28816)).append(cutout).append(w.a(28817)).toString();
    }

    /**
     * Creates a wrapped instance of {@link CutoutInsets} from a {@link DisplayCutout} object, or null for null.
     */
    public static CutoutInsets create(DisplayCutout cutout) {
        // Callers must handle a null result whenever the cutout itself was null.
        return cutout == null ? null : new CutoutInsets(cutout);
    }

    /**
     * Holds the direct DisplayCutout calls, which each getter reaches only after its level check.
     */
    static class SafeInsetsReader {
        static int readSafeInsetTop(DisplayCutout cutout) {
            return cutout.getSafeInsetTop();
        }

        static int readSafeInsetBottom(DisplayCutout cutout) {
            return cutout.getSafeInsetBottom();
        }

        static int readSafeInsetLeft(DisplayCutout cutout) {
            return cutout.getSafeInsetLeft();
        }

        static int readSafeInsetRight(DisplayCutout cutout) {
            return cutout.getSafeInsetRight();
        }
    }
}
