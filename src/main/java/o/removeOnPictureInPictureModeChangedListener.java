package o;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * The menu that the presenters (ComponentActivity3, ComponentActivity4, ComponentActivity5) show:
 * appcompat's menu model.
 */
public class removeOnPictureInPictureModeChangedListener extends MenuBuilder {
    public removeOnPictureInPictureModeChangedListener(Context context) {
        super(context);
    }
}
