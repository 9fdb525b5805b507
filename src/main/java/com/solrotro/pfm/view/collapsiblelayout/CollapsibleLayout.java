/*
 * Builds a vertical panel with a header button and a collapsible area. init inflates
 * collapsible_view, sizes the area and wires both the button click and an upward swipe on the area
 * to toggle. In landscape the area takes the display height left after the headers, a margin and
 * the system bars; in portrait it keeps its XML height. toggle shows or hides childViews, swaps
 * the button's end drawable and animates the area using targetHeight and the value expanded held
 * before the call.
 */
package com.solrotro.pfm.view.collapsiblelayout;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;

import java.util.ArrayList;

import hooks.android.StringTable;

import common.WidgetResources;
import o.FieldKind;

public class CollapsibleLayout extends LinearLayout {
    /**
     * Used for system services and, in landscape, cast to Activity to reach the window, so a
     * landscape instance needs an Activity context or init throws ClassCastException.
     */
    private Context context;
    private ViewGroup collapsibleView;
    private boolean spendingOrAssets = false;
    /**
     * When true, the next toggle makes childViews visible and then clears it; when false, toggle
     * hides them and sets it.
     */
    public boolean expanded = false;
    /**
     * Height handed to the area animation; init fills it in both orientations, and setTargetHeight
     * can replace it before the next toggle.
     */
    private int targetHeight;
    public int selectedIndex = 0;
    /**
     * init sets this true in both branches, so toggle uses the area's measured height only after a
     * caller resets it.
     */
    public boolean heightKnown = false;
    private ArrayList<View> childViews = new ArrayList<View>();

    public CollapsibleLayout(Context context) {
        super(context);
        this.context = context;
        init(0);
    }

    public CollapsibleLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        int resId = 0;
        if (attrs != null) {
            // Only index 0 of the styleable is read, as a dimension resource id for the area
            // header; a missing attribute gives 0, and init then uses the default header size.
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    WidgetResources.Styleable.collapsibleLayout);
            resId = typedArray.getResourceId(0,
                    0);
            typedArray.recycle();
        }
        this.context = context;
        spendingOrAssets = false;
        init(resId);
    }


    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public void setSpendingOrAssets(boolean flag) {
        this.spendingOrAssets = flag;
    }

    /**
     * @param resId header resId
     */
    private void init(int resId) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater vi = (LayoutInflater) context
                .getSystemService(StringTable.get(21627));
        collapsibleView = (ViewGroup) vi.inflate(
                R.layout.collapsible_view, null);

        LinearLayout view = (LinearLayout) collapsibleView.findViewById(R.id.collapsible_area);

        // The touch listener returns false, so the area must be clickable to take ACTION_DOWN;
        // otherwise the ACTION_UP that ends a swipe would not reach it.
        view.setClickable(true);

        view.setOnTouchListener(touchListener);
        View collapseBtn = collapsibleView.findViewById(R.id.collapse_btn);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager wm = (WindowManager) context.getSystemService(StringTable.get(21628));
            int height = wm.getDefaultDisplay().getHeight();
            int headerSize = (int) this.getResources().getDimension(
                    2131165266);
            int defaultHeaderSize = (int) this.getResources().getDimension(
                    2131165470);

            int areaHeaderSize;
            if (resId != 0)
                areaHeaderSize = (int) this.getResources().getDimension(resId);
            else
                areaHeaderSize = defaultHeaderSize;

            int bottomMargin = (int) this.getResources().getDimension(
                    2131165277);

            /**
             * Uses title bar size
             */
            Rect rectangle = new Rect();
            Window window = ((Activity)context).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
            // The visible frame's top is the status bar height; a content top of 0 counts as no
            // title bar, otherwise the title bar is the gap between the two.
            int statusBarHeight = rectangle.top;
            int contentViewTop =
                    window.findViewById(Window.ID_ANDROID_CONTENT).getTop();
            int titleBarHeight = contentViewTop != 0 ? contentViewTop - statusBarHeight : 0;

            // Example: display 720, header 56, area header 48, margin 16, status bar 24 and title
            // bar 0 give 720 - 144 = 576 pixels for the area.
            height = height - (headerSize + areaHeaderSize + bottomMargin + statusBarHeight + titleBarHeight);

            // The cast requires the area's parent inside collapsible_view to be a FrameLayout.
            FrameLayout.LayoutParams layParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layParams.height = height;
            view.setLayoutParams(layParams);
            heightKnown = true;
            targetHeight = height;
        } else {
            ViewGroup.LayoutParams layParams = view.getLayoutParams();
            // Portrait keeps the XML height; for match_parent or wrap_content this is the negative
            // constant rather than pixels.
            targetHeight = layParams.height;
            heightKnown = true;

        }

        collapseBtn.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {

                toggle();
            }
        });
        addView(collapsibleView);
    }

    public final void toggle() {
        TextView button = (TextView) collapsibleView.findViewById(R.id.collapse_btn);
        if (expanded) {

            for (View button1 : childViews) {
                button1.setVisibility(VISIBLE);

            }
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(2131230813), null);
        } else {
            for (View button1 : childViews)
                button1.setVisibility(GONE);

            button.setCompoundDrawablesWithIntrinsicBounds(null, null, this.getResources().getDrawable(2131230808), null);
        }

        View view = collapsibleView.findViewById(R.id.collapsible_area);

        if (!heightKnown) {
            heightKnown = true;
            targetHeight = view.getMeasuredHeight();

        }
        // FieldKind is built with the value of expanded from before the flip; flipping first would
        // hand it the opposite state.
        Animation animation = new FieldKind(view, targetHeight, expanded);
        if (expanded)
            expanded = false;
        else
            expanded = true;

        animation.setDuration(500);
        animation.start();

        view.startAnimation(animation);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the height is passed on as a plain pixel size, not as a built measure spec
        super.onMeasure(widthMeasureSpec, getResources().getDimensionPixelSize(2131165269) + 56);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // The press Y is stored in shared preferences, so release reads it back
                    // through the same file and key.
                    CollapsibleLayout.this
                            .getContext()
                            .getSharedPreferences(StringTable.get(5082), 0)
                            .edit()
                            .putFloat(StringTable.get(5083),
                                    event.getY()).commit();
                    break;
                case MotionEvent.ACTION_UP:
                    Float oldY = CollapsibleLayout.this.getContext()
                            .getSharedPreferences(StringTable.get(5082), 0)
                            .getFloat(StringTable.get(5083), 0);
                    Float newY = event.getY();
                    // Only an upward move of more than 25 pixels toggles: down at 300 and up at
                    // 260 gives 40 and toggles, while a downward drag gives a negative difference
                    // and does nothing.
                    if (oldY - newY > 25.0f)
                        toggle();
                    break;
            }
            return false;
        }
    };

    /**
     * set the title of the collapsible list
     *
     * @param title
     */
    public void setTitle(String title) {
        ((TextView) collapsibleView.findViewById(R.id.collapse_btn))
                .setText(title);
    }

    /**
     * sets the title paddingLeft
     *
     * @param paddingLeft
     */
    public void setTitlePaddingLeft(int paddingLeft) {
        int paddingTop, paddingRight, paddingBottom;
        TextView view = ((TextView) collapsibleView.findViewById(R.id.collapse_btn));

        // Only the left padding changes; the other three are read back and reapplied.
        paddingTop = view.getPaddingTop();
        paddingRight = view.getPaddingRight();
        paddingBottom = view.getPaddingBottom();
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * set the color of the selected button
     *
     * @param index
     */
    public void setButtonPressed(int index) {

        // An index at or past the size changes nothing; a negative index passes this check, gives
        // every view the unselected background and leaves selectedIndex unchanged.
        if (index < childViews.size()) {
            for (int i = 0; i < childViews.size(); i++) {

                if (i == index) {
                    childViews.get(i).setBackgroundResource(2131099963);
                    selectedIndex = i;
                } else
                    childViews.get(i).setBackgroundResource(2131099962);
            }
        }
    }
}
