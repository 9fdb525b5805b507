package o;

import android.content.Context;
import android.os.Parcelable;

/**
 * Declares the contract of a component tied to a removeOnPictureInPictureModeChangedListener. It
 * covers setup with a Context, open and close notifications, item expand and collapse,
 * sub-selection, view updates and Parcelable state saving.
 */
public interface ComponentActivity3 {

    /**
     * Callback installed through setCallback, with one notification method and one boolean query,
     * each taking a removeOnPictureInPictureModeChangedListener.
     */
    public interface valueOf {
        void onMenuClosed(removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener, boolean z);

        boolean values(removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener);
    }

    boolean collapseItemActionView(removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener, setContentView setcontentview);

    boolean expandItemActionView(removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener, setContentView setcontentview);

    boolean flagActionItems();

    int getId();

    void initForMenu(Context context, removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener);

    void onCloseMenu(removeOnPictureInPictureModeChangedListener removeonpictureinpicturemodechangedlistener, boolean z);

    void onRestoreInstanceState(Parcelable parcelable);

    Parcelable onSaveInstanceState();

    boolean onSubMenuSelected(onBackPressedDispatcherlambda1 onbackpresseddispatcherlambda1);

    void setCallback(valueOf valueof);

    void updateMenuView(boolean z);
}
