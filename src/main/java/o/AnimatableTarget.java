/*
 * Marker type: an Animatable that declares no members of its own.
 */
package o;

import android.graphics.drawable.Animatable;

public interface AnimatableTarget extends Animatable {
}
