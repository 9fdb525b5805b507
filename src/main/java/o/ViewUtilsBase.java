/*
 * Provides view helpers for transitions. Transition alpha is layered over a saved alpha kept in a
 * view tag, so saveAlpha must run before the first setTransitionAlpha for that scaling to apply.
 * Matrices between a view and its root are built recursively, from the topmost View ancestor down.
 * applyMatrix splits a matrix into translation, rotation and scale, and setBounds writes the four
 * edges directly.
 */
package o;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

class ViewUtilsBase {

    /**
     * Scratch array that applyMatrix creates on first use and then reuses.
     */
    private float[] matrixValues;

    /**
     * Scales by any saved alpha; for example, a saved 0.5 and an alpha of 0.6 give a view alpha of
     * 0.3.
     */
    public void setTransitionAlpha(View view, float alpha) {
        Float savedAlpha = (Float) view.getTag(ViewTags.Keys.alphaTag);
        if (savedAlpha != null)
            view.setAlpha(savedAlpha * alpha);
        else
            view.setAlpha(alpha);
    }

    /**
     * Undoes that scaling, so a view alpha of 0.3 with a saved 0.5 reads back as 0.6.
     */
    public float getTransitionAlpha(View view) {
        Float savedAlpha = (Float) view.getTag(ViewTags.Keys.alphaTag);
        if (savedAlpha != null)
            return view.getAlpha() / savedAlpha;
        else
            return view.getAlpha();
    }

    public void saveAlpha(View view) {
        // Only the first saved value is kept, so calling again after fading does not overwrite it
        // with the faded alpha.
        if (view.getTag(ViewTags.Keys.alphaTag) == null) {
            view.setTag(ViewTags.Keys.alphaTag, view.getAlpha());
        }
    }

    public void clearSavedAlpha(View view) {
        // The saved alpha is dropped only while the view is VISIBLE; otherwise it stays in place.
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(ViewTags.Keys.alphaTag, null);
        }
    }

    public void getLocalToRootMatrix(View view, Matrix outMatrix) {

        // Recurses up to the topmost View ancestor first, so each level's scroll, position and
        // transform are pre-applied from the root down.
        ViewParent p = view.getParent();
        if (p instanceof View) {
            View v = (View) p;

            // Calculate the parent's local to ancestor matrix
            getLocalToRootMatrix(v, outMatrix);

            // ... And apply scroll offset
            outMatrix.preTranslate(-v.getScrollX(), -v.getScrollY());
        }

        // Apply translation offset
        outMatrix.preTranslate(view.getLeft(), view.getTop());

        // Apply matrix
        Matrix m = view.getMatrix();

        if (!m.isIdentity())
            outMatrix.preConcat(m);
    }

    public void getRootToLocalMatrix(View view, Matrix outMatrix) {

        ViewParent p = view.getParent();
        if (p instanceof View) {
            View v = (View) p;

            // Calculate the parent's ancestor to local matrix
            getRootToLocalMatrix(v, outMatrix);

            // ... And apply offset
            outMatrix.postTranslate(v.getScrollX(), v.getScrollY());
        }

        // Apply offset
        outMatrix.postTranslate(-view.getLeft(), -view.getTop());

        // Apply inverted matrix
        Matrix m = view.getMatrix();

        if (!m.isIdentity()) {
            Matrix inverse = new Matrix();

            // A transform that cannot be inverted is skipped, leaving the offsets alone.
            if (m.invert(inverse))
                outMatrix.postConcat(inverse);
        }
    }

    public void applyMatrix(View view, Matrix matrix) {
        if ((matrix != null) && (!matrix.isIdentity())) {

            float[] v = matrixValues;
            // Create array on-demand
            if (v == null) {
                v = new float[9];
                matrixValues = v;
            }

            matrix.getValues(v);

            // Decompose the 2D part of the matrix into scale, translation and rotation
            float sinT = v[Matrix.MSKEW_Y];
            // Cosine is derived from the skew term, with its sign taken from the x scale. Example:
            // MSCALE_X 2, MSCALE_Y 3 and MSKEW_Y 0 give rotation 0 and scales 2 and 3, while
            // MSCALE_X -1 gives cosine -1, rotation 180 and scaleX 1.
            float cosT = (float) Math.sqrt(1 - sinT * sinT) * (v[Matrix.MSCALE_X] < 0 ? -1 : 1);

            float rotation = (float) Math.toDegrees(Math.atan2(sinT, cosT));
            float scaleX = v[Matrix.MSCALE_X] / cosT;
            float scaleY = v[Matrix.MSCALE_Y] / cosT;
            float translationX = v[Matrix.MTRANS_X];
            float translationY = v[Matrix.MTRANS_Y];

            // A zero pivot makes rotation and scale act from the view's top-left, matching the
            // matrix's own origin.
            view.setPivotX(0);
            view.setPivotY(0);
            view.setTranslationX(translationX);
            view.setTranslationY(translationY);
            view.setRotation(rotation);
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
        } else {
            // A null or identity matrix resets translation, scale and rotation, with the pivot at
            // the center.
            view.setPivotX(view.getWidth() / 2);
            view.setPivotY(view.getHeight() / 2);
            view.setTranslationX(0);
            view.setTranslationY(0);
            view.setScaleX(1);
            view.setScaleY(1);
            view.setRotation(0);
        }
    }

    public void setBounds(View view, int left, int top, int right, int bottom) {
        // Edges are set in the order left, top, right, bottom.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
