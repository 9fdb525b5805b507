package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import hooks.android.StringTable;

/**
 * Holds popup settings (anchor view, gravity, offsets, overlap flags, callback) and lazily creates
 * a removeOnTrimMemoryListener presenter that does the actual showing. tryShow and showAt build
 * the presenter on first use and then reuse it. Its dismiss callback runs onDismissed, which drops
 * the presenter so the next show builds a new one from the current settings. createPresenter picks
 * one of two presenter types by the display's smallest side.
 */
public class ComponentActivity5 {
    public View anchorView;
    private final Context context;
    public boolean overlapAnchor;
    public removeOnTrimMemoryListener presenter;
    private final boolean overlapAllowed;
    /**
     * Copied into a presenter only when it is created, so setGravityEnd affects the next
     * presenter, not one already built.
     */
    private int gravity = 8388611;
    private final removeOnPictureInPictureModeChangedListener menu;
    private final int xOffset;
    private final int yOffset;
    PopupWindow.OnDismissListener dismissListener;
    public ComponentActivity3.valueOf callback;
    /**
     * Routes the presenter's dismiss callback to onDismissed.
     */
    private final PopupWindow.OnDismissListener internalDismissListener = new PopupWindow.OnDismissListener() {
        @Override // android.widget.PopupWindow.OnDismissListener
        public final void onDismiss() {
            ComponentActivity5.this.onDismissed();
        }
    };

    public ComponentActivity5(Context context, removeOnPictureInPictureModeChangedListener menuBuilder, View view, boolean z, int i) {
        this(context, menuBuilder, view, z, i, 0);
    }

    public ComponentActivity5(Context context, removeOnPictureInPictureModeChangedListener menuBuilder, View view, boolean z, int i, int i2) {
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.overlapAllowed = z;
        this.xOffset = i;
        this.yOffset = i2;
    }

    public final void setGravityEnd() {
        this.gravity = 8388613;
    }

    public final boolean tryShow() {
        removeOnTrimMemoryListener menuPopupHelper = this.presenter;
        // An already showing presenter counts as success without being shown again.
        if (menuPopupHelper != null && menuPopupHelper.isShowing()) {
            return true;
        }
        // Without an anchor nothing is shown and false is returned.
        if (this.anchorView == null) {
            return false;
        }
        showAt(0, 0, false, false);
        return true;
    }

    public final removeOnTrimMemoryListener createPresenter() {
        removeOnTrimMemoryListener listener;
        Display defaultDisplay = ((WindowManager) this.context.getSystemService(StringTable.get(18069))).getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size; for 1080 by 2400 the smaller side, 1080, is
        // compared with the menu_min_smallest_width dimension.
        defaultDisplay.getRealSize(point);
        // Wide screens get the cascading popup, narrow ones the standard one
        if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(addMenuProvider.values.menu_min_smallest_width)) {
            listener = new registerForActivityResult(this.context, this.anchorView, this.xOffset, this.yOffset, this.overlapAllowed);
        } else {
            listener = new onStart(this.context, this.menu, this.anchorView, this.xOffset, this.yOffset, this.overlapAllowed);
        }
        // Settings are pushed only here, so later changes to callback, overlapAnchor or gravity do
        // not reach an existing presenter.
        listener.valueOf(this.menu);
        listener.setOnDismissListener(this.internalDismissListener);
        listener.getCharacterSetECIByName(this.anchorView);
        listener.setCallback(this.callback);
        listener.getCharacterSetECIByName(this.overlapAnchor);
        listener.values(this.gravity);
        return listener;
    }

    final void showAt(int i, int i2, boolean z, boolean z2) {
        if (this.presenter == null) {
            this.presenter = createPresenter();
        }
        removeOnTrimMemoryListener menuPopupHelper = this.presenter;
        menuPopupHelper.setShowTitle(z2);
        if (z) {
            // When the value from setTextSize.valueOf for the gravity and the anchor's layout
            // direction has its low three bits equal to 5, x is moved left by the anchor width.
            if ((setTextSize.valueOf(this.gravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
                i -= this.anchorView.getWidth();
            }
            menuPopupHelper.valueOf(i);
            menuPopupHelper.setVerticalOffset(i2);
            // Half of 48 density-independent pixels: at density 2.0 this is 48, giving a 96 by 96
            // pixel epicenter rectangle centred on the offset point.
            int i3 = (int) ((this.context.getResources().getDisplayMetrics().density * 48.0f) / 2.0f);
            menuPopupHelper.epicenterBounds = new Rect(i - i3, i2 - i3, i + i3, i2 + i3);
        }
        menuPopupHelper.show();
    }

    public final void dismiss() {
        removeOnTrimMemoryListener menuPopupHelper = this.presenter;
        if (menuPopupHelper != null && menuPopupHelper.isShowing()) {
            this.presenter.dismiss();
        }
    }

    public void onDismissed() {
        // Cleared before the external listener runs, so that listener can show again and get a
        // fresh presenter.
        this.presenter = null;
        PopupWindow.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
