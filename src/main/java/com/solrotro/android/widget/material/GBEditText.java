/*
 * An AppCompatEditText that tries to hide the soft keyboard whenever clearFocus is called, and
 * that can be switched into a mode blocking long-press and text selection actions. clearFocus
 * reads forceCloseKeyboard, while setClipboardDisabled and onTouchEvent share clipboardDisabled.
 */
package com.solrotro.android.widget.material;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

import hooks.android.StringTable;

public class GBEditText extends AppCompatEditText {

	/**
	 * On by default, so each clearFocus also tries to hide the keyboard.
	 */
	private boolean forceCloseKeyboard = true;

	private boolean clipboardDisabled = false;

	public GBEditText(Context context) {
		super(context);
	}

	public GBEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GBEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setForceCloseKeyboard(boolean value) {
		forceCloseKeyboard = value;
	}

	public void setClipboardDisabled(boolean value) {
		clipboardDisabled = value;
		// Passing false only clears the flag; the long-click setting and the callback from an
		// earlier true call stay in place.
		if (clipboardDisabled) {
			this.cancelLongPress();
			this.setLongClickable(false);
			// onCreateActionMode returns false, so the selection action mode never starts and its
			// cut, copy and paste items never appear.
			this.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

				@Override
				public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
					return false;
				}

				@Override
				public boolean onCreateActionMode(ActionMode mode, Menu menu) {
					return false;
				}

				@Override
				public void onDestroyActionMode(ActionMode mode) {
				}

				@Override
				public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
					return false;
				}
			});
		}
	}

	@Override
	public void clearFocus() {
		if (forceCloseKeyboard) {
			// Failures while hiding the keyboard are ignored so that focus is still cleared. Any
			// context, including a wrapped one, can provide the input method service.
			try {
				InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringTable.get(21753));
				imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
			} catch (Throwable t) {
			}
		}
		super.clearFocus();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// On each finger-down while disabled, reflection reads an internal TextView field and sets
		// a boolean on that object to false before normal touch handling; the field and class
		// names come from StringTable.
		if (clipboardDisabled && event.getAction() == MotionEvent.ACTION_DOWN) {
			try {
				final Field f = TextView.class.getDeclaredField(StringTable.get(21754));
				f.setAccessible(true);
				Object obj = f.get(this);
				final Field d = Class.forName(StringTable.get(21755)).getDeclaredField(StringTable.get(21756));
				d.setAccessible(true);
				d.set(obj, false);
			} catch (Exception e) {
			}
		}

		// Any reflection failure is swallowed, so the touch is still handled normally.
		return super.onTouchEvent(event);
	}

}
