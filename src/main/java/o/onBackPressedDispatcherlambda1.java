package o;

import android.content.Context;

/**
 * A submenu handed to a presenter when one of its items opens it: a menu of its own.
 */
public class onBackPressedDispatcherlambda1 extends removeOnPictureInPictureModeChangedListener {
    public onBackPressedDispatcherlambda1(Context context) {
        super(context);
    }
}
