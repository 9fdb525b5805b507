/*
 * Gives each view in a visibility transition a start delay that grows with its distance from the
 * transition epicenter. That distance is divided by the scene root's diagonal and scaled by the
 * transition duration divided by speedFactor. Views that appear get a positive delay and all
 * others a negative one. For example, distance 500 on a diagonal of 1000 with duration 300 gives
 * 300 / 3 * 0.5 = 50 ms, or -50 for a disappearing view.
 */
package o;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

import hooks.android.StringTable;

public final class Layer
  extends VisibilityPropagation
{
  private float speedFactor = 3.0F;
  
  @Override
  public final long getStartDelay(ViewGroup sceneRoot, androidx.transition.Transition transition, TransitionValues startValues, TransitionValues endValues)
  {
    if ((startValues == null) && (endValues == null)) {
      return 0L;
    }
    int direction;
    // End values are used when they exist and the view was not visible (0) at the start; otherwise
    // start values are used and the sign is negative.
    if ((endValues != null) && (getViewVisibility(startValues) != 0))
    {
      startValues = endValues;
      direction = 1;
    }
    else
    {
      direction = -1;
    }
    String key = StringTable.get(17853);
    int viewX;
    int[] position;
    if ((startValues != null) && ((position = (int[])startValues.values.get(key)) != null)) {
      viewX = position[0];
    } else {
      // A missing position array falls back to -1 for that coordinate.
      viewX = -1;
    }
    int viewY = -1;
    if (startValues != null)
    {
      int[] location = (int[])startValues.values.get(key);
      if (location != null) {
        viewY = location[1];
      }
    }
    Rect epicenter = transition.getEpicenter();
    int centerX;
    int centerY;
    if (epicenter != null)
    {
      centerX = epicenter.centerX();
      centerY = epicenter.centerY();
    }
    else
    {
      // Without an epicenter, the center of the scene root on screen, including its translation,
      // is used.
      int[] rootLocation = new int[2];
      sceneRoot.getLocationOnScreen(rootLocation);
      centerX = Math.round(rootLocation[0] + sceneRoot.getWidth() / 2 + sceneRoot.getTranslationX());
      centerY = Math.round(rootLocation[1] + sceneRoot.getHeight() / 2 + sceneRoot.getTranslationY());
    }
    // delay grows with the view's distance from the epicenter relative to the scene diagonal
    float dx = (float)centerX - viewX;
    float dy = (float)centerY - viewY;
    float distance = (float)Math.sqrt(dx * dx + dy * dy);
    float width = sceneRoot.getWidth();
    float height = sceneRoot.getHeight();
    float spanX = width - 0.0F;
    float spanY = height - 0.0F;
    float fraction = distance / (float)Math.sqrt(spanX * spanX + spanY * spanY);
    long duration = transition.getDuration();
    // A negative duration means none was set, so 300 is used instead.
    return Math.round((duration < 0L ? 300L : duration) * direction / speedFactor * fraction);
  }
}
