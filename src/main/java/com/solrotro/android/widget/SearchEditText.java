/*
 * Styled search input that turns keyboard actions into SearchViewListener calls. An Enter
 * key-down, the IME search action and the search key each clear focus and call onSubmit; back
 * clears focus, calls onCancel and is consumed. Each constructor builds the same key and
 * editor-action listeners, but only the two taking an AttributeSet call setupViews, which applies
 * the text color, 17sp size and search IME action and attaches those listeners. With no listener
 * set, every key goes on to normal handling.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solrotro.android.widget.material.GBEditText;

import common.AppResources;

/**
 * An edit text that sends Enter, the IME search action, the search key and back to an
 * SearchViewListener.
 */
public class SearchEditText extends GBEditText {

    /**
     * Receiver of submit and cancel; while null they are skipped and back falls through to normal
     * handling. Public, and also set by setOnSearchViewKeyboardListener.
     */
    public SearchViewListener listener;
    /**
     * Built in each constructor and attached only by setupViews.
     */
    View.OnKeyListener keyListener;
    TextView.OnEditorActionListener editorListener;

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key down is handled here, so one press submits once.
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (listener != null) {
                        clearFocus();
                        listener.onSubmit();
                    }
                }
                // Returns false so Enter still reaches the default handling after onSubmit.
                return false;
            }
        };

        editorListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        clearFocus();
                        listener.onSubmit();
                    }
                }
                // Not consuming the action lets the default IME handling run as well.
                return false;
            }
        };

        // Must come after the listener assignments, since setupViews attaches keyListener and
        // editorListener.
        setupViews();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Same Enter and search handling as the three-argument constructor.
        keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (listener != null) {
                        clearFocus();
                        listener.onSubmit();
                    }
                }
                return false;
            }
        };

        editorListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        clearFocus();
                        listener.onSubmit();
                    }
                }
                return false;
            }
        };

        setupViews();
    }

    /**
     * This constructor builds the listeners but never calls setupViews, so they are not attached
     * and the styling and IME option are not applied; onKeyPreIme still handles search and back.
     */
    public SearchEditText(Context context) {
        super(context);

        keyListener = new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    if (listener != null) {
                        clearFocus();
                        listener.onSubmit();
                    }
                }
                return false;
            }
        };

        editorListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null) {
                        clearFocus();
                        listener.onSubmit();
                    }
                }
                return false;
            }
        };
    }

    private void setupViews() {
        setTextColor(getResources().getColor(AppResources.color.search_text));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Makes the keyboard offer a search action, which arrives as IME_ACTION_SEARCH in
        // editorListener.
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnKeyListener(keyListener);
        setOnEditorActionListener(editorListener);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Runs before the IME sees the key. The search key submits and is then dispatched as
        // usual; back with a listener cancels and returns true to consume it; anything else is
        // dispatched unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH) {
            if (listener != null) {
                clearFocus();
                listener.onSubmit();
            }
            return super.dispatchKeyEvent(event);
        } else {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (listener != null) {
                    clearFocus();
                    listener.onCancel();
                    return true;
                } else {
                    return super.dispatchKeyEvent(event);
                }
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns submit and cancel off.
     */
    public void setOnSearchViewKeyboardListener(SearchViewListener listener) {
        this.listener = listener;
    }

    /**
     * Only onSubmit and onCancel are called from this class.
     */
    public interface SearchViewListener {
        void afterTextChanged2(Editable editable);

        void onTouch2(View view, MotionEvent event);

        void onSubmit();

        void onCancel();

        void beforeTextChanged2(CharSequence text, int start, int count, int after);

        void onClear();
    }

}
