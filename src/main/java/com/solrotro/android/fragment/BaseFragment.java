/*
 * Fragment base that requires its host activity to implement FragmentCallbacks and picks up an
 * ErrorPopupListener only when the host also implements it. The instance is retained across
 * configuration changes. Lifecycle progress is tracked in two package-visible flags, created and
 * viewCreated, and both are cleared when the view is destroyed.
 */
package com.solrotro.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solrotro.android.application.LogoutType;

import hooks.android.StringTable;

public class BaseFragment extends Fragment {
	public enum ERRORPOPUPCLOSETYPE {
		ENTRY_TRANSACTION_ERR,
		CONFIRM_TRANSACTION_ERR,
		OK_TRANSACTION_ERR,
		COMMON_TRANSACTION_ERR
	};

	public interface FragmentCallbacks {
		void onLogoutRequested(LogoutType logoutType);

		void checkSession();
	}

	public interface ErrorPopupListener {
	}

	public FragmentCallbacks listener;

	public ErrorPopupListener errorPopupListener;

	boolean created = false;

	boolean viewCreated = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		viewCreated = true;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		View v = getView();
		v.setClickable(true); // keep touches from passing through to views underneath
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host without FragmentCallbacks makes attach throw IllegalArgumentException, so every
		// subclass's activity must implement it.
		if (!(activity instanceof FragmentCallbacks)) {
			listener = null;
			RuntimeException exc = new IllegalArgumentException(StringTable.get(6365));
			throw exc;
		}
		listener = (FragmentCallbacks) activity;
		if (activity instanceof ErrorPopupListener) {
			errorPopupListener = (ErrorPopupListener) activity;
			return;
		}
		// Reset on each attach, so a host lacking the interface never inherits the previous host's
		// listener.
		errorPopupListener = null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With the instance retained, onCreate is not rerun after a configuration change, so
		// created stays false once onDestroyView has cleared it.
		setRetainInstance(true);
		created = true;
	}

	@Override
	public void onDetach() {
		listener = null;
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		viewCreated = false;
		created = false;
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// A fixed key/value pair from StringTable is written before the superclass saves its own
		// state.
		outState.putString(StringTable.get(6366), StringTable.get(6367));
		super.onSaveInstanceState(outState);
	}
}
