/*
 * Lays out a search view beside a drop-down and switches between two states tracked by
 * comboHidden. A touch on the search field, or deleting more than one character at once, posts a
 * task that 100 ms later hides the drop-down and animates the search view to the parent's inner
 * width. Clear, submit and cancel post expandSearch, which animates back toward fullWidth and,
 * when finished, shows the drop-down again and halves the search view. busy spans each 200 ms
 * animation and blocks new ones, pendingTask keeps one runnable queued on the handler, and the
 * width changes are synchronized on this.
 */
package com.solrotro.pfm.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.solrotro.android.dialog.ComboItem;
import com.solrotro.android.utils.UIUtils;
import com.solrotro.android.widget.DropDown;
import com.solrotro.android.widget.SearchEditText;
import com.solrotro.android.widget.SearchView;
import com.solrotro.pfm.view.collapsiblelayout.ResizeWidthAnim;
import com.garantibank.cepsubesiro.R;

/**
 * Search field next to a drop-down; the search field widens over the drop-down while it is in use.
 */
public class SearchViewWithComboLayout extends LinearLayout implements SearchEditText.SearchViewListener {

    LinearLayout dropDownLayout;
    SearchView searchView;
    DropDown dropDown;

    /**
     * Created on the constructing thread, so posted tasks run on that thread's looper.
     */
    Handler handler = new Handler();
    /**
     * Last runnable posted; each new post first removes it, so a collapse and an expansion do not
     * both stay queued.
     */
    Runnable pendingTask;
    /**
     * True from the start to the end of a resize animation; the handlers and tasks that start
     * animations return early while it is set.
     */
    boolean busy;

    private boolean pendingHide;
    /**
     * Set when a collapse task hides the drop-down; cleared only when the expand animation ends.
     */
    private boolean comboHidden;
    private boolean widthLocked;
    private boolean dropDownAnimEnabled = true;
    private ResizeWidthAnim dropDownAnim;
    /**
     * Target width for expandSearch; read right after measureView in initView and, if still 0,
     * recomputed by the first collapse task.
     */
    private int fullWidth;
    private boolean searchAnimEnabled = true;
    private ResizeWidthAnim searchAnim;
    public SearchListener searchListener;

    public SearchViewWithComboLayout(Context context) {
        super(context);
        initView(context);
    }

    public SearchViewWithComboLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchViewWithComboLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.activity_content_account_section_header_for_corporate, this);
        searchView = (SearchView) findViewById(R.id.search_view_id);
        dropDown = (DropDown) findViewById(R.id.dropdown_id);
        dropDownLayout = (LinearLayout) findViewById(R.id.layout_dropdown_id);

        UIUtils.measureView(searchView);
        fullWidth = searchView.getWidth();

        // Registers this view for the search field's touch, text, clear, submit and cancel
        // callbacks.
        searchView.setiSearchViewListener(this);
        dropDown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (searchListener != null) {
                    ComboItem item = (ComboItem) parent.getItemAtPosition(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Does nothing unless the drop-down is hidden, no animation is running and both animation
     * flags are on.
     */
    public void expandSearch() {
        synchronized (this) {
            if (busy) return;
            if (!comboHidden) return;
            if (!dropDownAnimEnabled) return;
            if (!searchAnimEnabled) return;

            // Animates the search view's width toward fullWidth, which a collapse task sets to
            // half the parent's width when it has to compute it with the drop-down still shown.
            searchAnim = new ResizeWidthAnim(searchView, fullWidth, ResizeWidthAnim.OperationType.FILL);
            searchAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    busy = true;
                    pendingHide = false;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    busy = false;
                    // The drop-down and its parent come back only here, after the width animation,
                    // and clearing comboHidden lets a later touch collapse again.
                    if (comboHidden) {
                        dropDown.setVisibility(VISIBLE);
                        ((LinearLayout) dropDown.getParent()).setVisibility(VISIBLE);

                        comboHidden = false;
                        // If the search view still spans its parent, it shrinks to half the
                        // parent's inner width: a 400 px parent with 10 px padding on each side
                        // gives 380, so the width is 190.
                        if (((LinearLayout) searchView.getParent()).getWidth() != 0)
                            if (searchView.getMeasuredWidth() == ((LinearLayout) searchView.getParent()).getWidth()) {
                                if (!widthLocked) {
                                    int padding = ((LinearLayout) searchView.getParent()).getWidth();
                                    if (((LinearLayout) searchView.getParent()).getPaddingLeft() != 0)
                                        padding = padding - ((LinearLayout) searchView.getParent()).getPaddingLeft();
                                    if (((LinearLayout) searchView.getParent()).getPaddingRight() != 0)
                                        padding = padding - ((LinearLayout) searchView.getParent()).getPaddingRight();

                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    searchView.setLayoutParams(params);
                                    searchView.requestLayout();
                                }
                            }

                        // 5 dp in pixels, rounded: density 2.0 gives 10.5, cut to 10; density 1.5
                        // gives 8.
                        int padde = 5;
                        float densi = getContext().getResources().getDisplayMetrics().density;
                        padde = (int) (padde * densi + 0.5f);
                        ((LinearLayout) dropDown.getParent()).setPadding(padde, padde, padde, padde);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            searchAnim.setDuration(200);
            searchAnim.start();
            searchView.startAnimation(searchAnim);
        }
    }

    /**
     * Only swaps the reference used by later visibility changes; the item listener from initView
     * stays on the inflated drop-down, and the new one is not put into the layout.
     */
    public void setDropDown(DropDown dropDown) {
        this.dropDown = dropDown;
    }

    public void setInputType(int inputType) {
        searchView.editText.setInputType(inputType);
    }

    public void setSearchText(String searchText) {
        searchView.editText.setText(searchText);

        // TextUtils.isEmpty also treats null as empty; for non-empty text the caret goes to the
        // end and the clear button shows.
        if (!TextUtils.isEmpty(searchText)) {
            searchView.clearButton.setVisibility(VISIBLE);
            searchView.editText.setSelection(searchText.length());
        } else {
            searchView.clearButton.setVisibility(GONE);
        }
    }

    public void setOnSearchViewListener(SearchListener searchViewListener) {
        searchListener = searchViewListener;
    }

    @Override
    public void onClear() {
        // Returns without cancelling anything while busy or while the drop-down is shown;
        // otherwise it replaces any queued task with one that calls expandSearch on the next turn
        // of the handler's queue.
        pendingHide = false;
        if (busy) return;
        if (!comboHidden) return;
        handler.removeCallbacks(pendingTask);
        handler.post(pendingTask = new Runnable() {
            @Override
            public void run() {
                getContext();
                expandSearch();
            }
        });
    }

    @Override
    public void onTouch2(View v, MotionEvent me) {
        // Ignored while animating, when already collapsed, or when the search view is already at
        // least as wide as its parent.
        if (busy) return;
        if (comboHidden) return;
        if(this.searchView.getMeasuredWidth()>=((LinearLayout) searchView.getParent()).getWidth())return;
        if (pendingTask != null) handler.removeCallbacks(pendingTask);

        // A second touch within 100 ms replaces the queued task, so only the last one runs.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                getContext();
                // The conditions are checked again inside the task, because busy or the flags may
                // have changed during the delay.
                synchronized (SearchViewWithComboLayout.this) {
                    if (busy) return;
                    if (!dropDownAnimEnabled) return;
                    if (!searchAnimEnabled) return;
                    // fullWidth becomes half the parent's width while the drop-down is still shown
                    // (400 px gives 200), or the full width if it is already hidden; if the parent
                    // has no width yet, the measured value stays.
                    if (fullWidth == 0) {
                        UIUtils.measureView(searchView);
                        fullWidth = searchView.getWidth();

                        if (((LinearLayout) searchView.getParent()).getWidth() != 0) {
                            if (comboHidden) {
                                fullWidth = ((LinearLayout) searchView.getParent()).getWidth();
                            } else {
                                fullWidth = ((LinearLayout) searchView.getParent()).getWidth() / 2;
                            }
                        }
                    }
                    // The collapse target is the parent's inner width: 400 px with 10 px padding
                    // on each side gives 380.
                    int width = ((LinearLayout) searchView.getParent()).getWidth();
                    if (((LinearLayout) searchView.getParent()).getPaddingLeft() != 0)
                        width = width - ((LinearLayout) searchView.getParent()).getPaddingLeft();
                    if (((LinearLayout) searchView.getParent()).getPaddingRight() != 0)
                        width = width - ((LinearLayout) searchView.getParent()).getPaddingRight();

                    if (!comboHidden) {
                        // GONE frees the drop-down's space so the search view can take the row;
                        // the search view's layout width is set to the parent's full width,
                        // padding included, unless it is already that wide.
                        dropDown.setVisibility(GONE);
                        ((LinearLayout) dropDown.getParent()).setVisibility(GONE);
                        comboHidden = true;

                        if (((LinearLayout) searchView.getParent()).getWidth() != 0)
                            if (!(searchView.getMeasuredWidth() >= ((LinearLayout) searchView.getParent()).getWidth()))
                                if (!widthLocked) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(((LinearLayout) searchView.getParent()).getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    searchView.setLayoutParams(params);
                                    searchView.requestLayout();
                                }
                    }

                    dropDownAnim = new ResizeWidthAnim(searchView, width, ResizeWidthAnim.OperationType.FILL);
                    dropDownAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            // busy covers only the animation itself; comboHidden was already set
                            // before it started.
                            busy = true;
                            pendingHide = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            busy = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    dropDownAnim.setDuration(200);
                    dropDownAnim.start();
                    searchView.startAnimation(dropDownAnim);
                }
            }
        }, 100);
    }


    @Override
    public void beforeTextChanged2(CharSequence text, int start, int count, int after) {
        // Acts only when several characters are removed with nothing inserted, such as deleting a
        // selection of 3 (count 3, after 0); a single backspace (count 1) or any typing returns
        // here.
        if (after != 0 || count <= 1) return;
        if (comboHidden) return;
        if(this.searchView.getMeasuredWidth()>=((LinearLayout) searchView.getParent()).getWidth())return;
        // The drop-down goes INVISIBLE at once, keeping its space, even if an animation is
        // running; the delayed task later makes it GONE.
        dropDown.setVisibility(INVISIBLE);
        ((LinearLayout) dropDown.getParent()).setVisibility(INVISIBLE);

        if (busy) return;
        if (comboHidden) return;
        if (pendingTask != null) handler.removeCallbacks(pendingTask);

        // Same delayed collapse as in onTouch2, replacing any queued task.
        handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                getContext();

                synchronized (SearchViewWithComboLayout.this) {
                    if (busy) return;
                    if (!dropDownAnimEnabled) return;
                    if (!searchAnimEnabled) return;

                    if (fullWidth == 0) {
                        UIUtils.measureView(searchView);
                        fullWidth = searchView.getWidth();

                        if (((LinearLayout) searchView.getParent()).getWidth() != 0) {
                            if (comboHidden) {
                                fullWidth = ((LinearLayout) searchView.getParent()).getWidth();
                            } else {
                                fullWidth = ((LinearLayout) searchView.getParent()).getWidth() / 2;
                            }
                        }
                    }
                    int width = ((LinearLayout) searchView.getParent()).getWidth();
                    if (((LinearLayout) searchView.getParent()).getPaddingLeft() != 0)
                        width = width - ((LinearLayout) searchView.getParent()).getPaddingLeft();
                    if (((LinearLayout) searchView.getParent()).getPaddingRight() != 0)
                        width = width - ((LinearLayout) searchView.getParent()).getPaddingRight();

                    if (!comboHidden) {
                        dropDown.setVisibility(GONE);
                        ((LinearLayout) dropDown.getParent()).setVisibility(GONE);
                        comboHidden = true;

                        if (((LinearLayout) searchView.getParent()).getWidth() != 0)
                            if (!(searchView.getMeasuredWidth() >= ((LinearLayout) searchView.getParent()).getWidth()))
                                if (!widthLocked) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(((LinearLayout) searchView.getParent()).getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    searchView.setLayoutParams(params);
                                    searchView.requestLayout();
                                }
                    }
                    dropDownAnim = new ResizeWidthAnim(searchView, width, ResizeWidthAnim.OperationType.FILL);
                    dropDownAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            busy = true;
                            pendingHide = true;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            busy = false;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    dropDownAnim.setDuration(200);
                    dropDownAnim.start();
                    searchView.startAnimation(dropDownAnim);
                }
            }
        }, 100);
    }

    @Override
    public void onSubmit() {
        // Same as onClear: cancel any waiting collapse and post an expansion.
        pendingHide = false;
        if (busy) return;
        if (!comboHidden) return;
        handler.removeCallbacks(pendingTask);
        handler.post(pendingTask = new Runnable() {
            @Override
            public void run() {
                getContext();
                expandSearch();
            }
        });
    }

    @Override
    public void onCancel() {
        // Same as onClear: cancel any waiting collapse and post an expansion.
        pendingHide = false;
        if (busy) return;
        if (!comboHidden) return;
        handler.removeCallbacks(pendingTask);
        handler.post(pendingTask = new Runnable() {
            @Override
            public void run() {
                getContext();
                expandSearch();
            }
        });
    }

    @Override
    public void afterTextChanged2(Editable editable) {

    }

    /**
     * Empty callback type; the instance set by setOnSearchViewListener is only checked for null in
     * the drop-down's item listener.
     */
    public interface SearchListener {
    }
}
