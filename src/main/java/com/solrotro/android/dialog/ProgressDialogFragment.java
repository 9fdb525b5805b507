/*
 * Non-cancelable, retained progress dialog fragment that shows a resource layout in a title-less
 * themed window. newInstance sets it non-cancelable, and onCreate retains the instance and sets
 * the style. onStart makes the window background transparent and applies WindowFlagHook, and
 * onCreateView supplies the content. onSaveInstanceState adds one string-table key/value pair
 * before delegating.
 */
package com.solrotro.android.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import hooks.android.StringTable;
import hooks.android.WindowFlagHook;

import shared.R;

public class ProgressDialogFragment extends DialogFragment {


	public static DialogFragment newInstance() {
		DialogFragment frag = new ProgressDialogFragment();
		frag.setCancelable(false);
		return frag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
		// setStyle has to run before the dialog is created, which is why it sits in onCreate.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ProgressDialogTheme);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Any exception here, such as from a missing dialog or window, is swallowed and the window
		// keeps its default look.
		try {
			Window window = getDialog().getWindow();
			window.setBackgroundDrawableResource(android.R.color.transparent);
			WindowFlagHook.apply(window, 2);
		} catch (Exception e) {
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.dialog_progress, container);
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		super.show(manager, tag);
	}

	/**
	 * Keeps a retained dialog from being dismissed when its view is destroyed.
	 */
	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();

		if ((dialog != null) && getRetainInstance()) {
			dialog.setDismissMessage(null);
		}

		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			outState.putString(StringTable.get(13877), StringTable.get(13878));
		}
		super.onSaveInstanceState(outState);
	}

}
