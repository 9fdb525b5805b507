/*
 * A contract with one no-argument action and one method that returns a map from string keys to
 * Animator objects.
 */
package o;

import android.animation.Animator;

import java.util.HashMap;

public interface FieldCardinality
{
    void getMediaId();
    
    HashMap<String, Animator> writeToParcel();
}
