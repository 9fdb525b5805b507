/*
 * Configurable alert dialog fragment built on SimpleAlertDialog. The static factories store the
 * message, title, type codes and optional button labels in the arguments bundle, and
 * onCreateDialog reads them back to build the dialog. The content type picks the buttons: TYPE_OK
 * and the horizontal OK/cancel layout use the builder's own buttons, while the two vertical
 * layouts use a custom view from buildCustomView. Each button press reports first to
 * resultListener with a DialogInterface button constant, then to listener according to its
 * subtype, and then usually dismisses. The listeners are cleared when a retained dialog's view is
 * destroyed.
 */
package com.solrotro.android.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import hooks.android.StringTable;

import androidx.fragment.app.FragmentTransaction;
import shared.R;
import shared.SimpleAlertDialog;

public class GTDialog extends GTBaseDialogFragment {
	
	/**
	 * Selects the button layout; contentTypeToCode stores it in the arguments as codes 0 to 3, in
	 * declaration order.
	 */
	public enum GTDialogContentType {
		TYPE_OK, 
		TYPE_OK_CANCEL_HORIZONTAL, 
		TYPE_OK_CANCEL_VERTICAL,
		TYPE_THREE_BUTTON_VERTICAL;  
	}
	
	/**
	 * Selects the title styling and the vertical layout variant; stored as DEFAULT 0, ERROR_DIALOG
	 * 1, CONFIRM_DIALOG 2, which is not declaration order.
	 */
	public enum GTDialogType {
		DEFAULT, 
		CONFIRM_DIALOG, 
		ERROR_DIALOG; 
	}
	
	private String title;
	private String message;
	public GTDialogContentType contentType;
	private GTDialogType dialogType;
	public Listener listener;
	/**
	 * Called first on every button press with DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or
	 * BUTTON_NEUTRAL.
	 */
	public ResultListener resultListener;
	private String okText;
	private String cancelText;
	private String neutralText;
	
	/**
	 * When true, OK buttons report the press but leave the dialog open; cancel buttons always
	 * dismiss.
	 */
	private boolean keepOpen;
	/**
	 * The dialog returned by the last onCreateDialog call.
	 */
	public SimpleAlertDialog createdDialog ;
	
	/**
	 * Shows the generic title icon on non-error dialogs; it is read only in onCreateDialog and is
	 * not stored in the arguments, so it must be set before the dialog is created.
	 */
	public boolean showIcon = false;

	/**
	 * Empty marker interface. The click handlers test listener against its two subinterfaces, and
	 * a class that implements both is treated as a ButtonListener.
	 */
	public interface Listener {

	}

	/**
	 * Told which button closed the dialog, after resultListener.
	 */
	public interface ButtonListener extends Listener {
		void onPositiveClick();

		void onNegativeClick();
	}

	/**
	 * Told when the dialog's OK button is pressed.
	 */
	public interface OnButtonClickListener extends Listener {
		void onButtonClick();
	}


	/**
	 * Receives the raw button constant, so one callback can tell all three buttons apart.
	 */
	public interface ResultListener {
		public void onResult(int id);
	}

	/**
	 * Returns a GTDialog instance
	 * @return {@link GTDialog}
	 */
	public static final GTDialog valueOf(final String message, final String title, final GTDialogType type) {
		// Stores no content type or button labels; a content-type code missing from the arguments
		// reads as 0, which onCreateDialog maps to TYPE_OK.
		final GTDialog dialog = new GTDialog();
		final Bundle bundle = new Bundle(3);
		bundle.putString(StringTable.get(28919), message);
		bundle.putString(StringTable.get(28920), title);
		// dialogTypeToCode switches on the enum, so a null type throws a NullPointerException
		// here.
		bundle.putInt(StringTable.get(28921), dialogTypeToCode(type));
		dialog.setArguments(bundle);
		return dialog;

	}

	/**
	 * Like valueOf, but also records the content type as an int code. Button labels are left out,
	 * so OK and cancel fall back to the R.string.ok and R.string.cancelText resources when the
	 * dialog is built.
	 */
	public static final GTDialog createWithContent(final String message, final String title, final GTDialogContentType contentType,
			final GTDialogType dialogType) {
		
		final GTDialog dialog = new GTDialog();
		final Bundle bundle = new Bundle(4);
		bundle.putString(StringTable.get(28909), message);
		bundle.putString(StringTable.get(28910), title);
		bundle.putInt(StringTable.get(28911), contentTypeToCode(contentType));
		bundle.putInt(StringTable.get(28912), dialogTypeToCode(dialogType));
		
		dialog.setArguments(bundle);
		return dialog;


	}
	
	/**
	 * Returns a GTDialog instance
	 * @return {@link GTDialog}
	 */
	public static final GTDialog createWithLabels(final String message, final String title, final GTDialogContentType contentType,
			final GTDialogType dialogType, final String okButtonText, final String cancelButtonText) {
		
		final GTDialog dialog = new GTDialog();
		final Bundle bundle = new Bundle(6);
		bundle.putString(StringTable.get(28913), message);
		bundle.putString(StringTable.get(28914), title);
		bundle.putInt(StringTable.get(28915), contentTypeToCode(contentType));
		bundle.putInt(StringTable.get(28916), dialogTypeToCode(dialogType));
		// Null or empty labels are allowed; onCreateDialog replaces them with the default resource
		// text.
		bundle.putString(StringTable.get(28917), okButtonText);
		bundle.putString(StringTable.get(28918), cancelButtonText);
		dialog.setArguments(bundle);
		return dialog;
	}
	
	/**
	 * Inverse of the dialogTypeEnum switch in onCreateDialog, so the two mappings must stay in
	 * step. The final return 0 is reached only for a constant that has no case.
	 */
	private static int dialogTypeToCode(GTDialogType dialogType){
		switch(dialogType){
		case DEFAULT:
			return 0;
			
		case ERROR_DIALOG:
			return 1;
			
		case CONFIRM_DIALOG:
			return 2;
		}
		return 0;
	}
	
	/**
	 * Codes follow declaration order; onCreateDialog's contentTypeEnum switch decodes them, and
	 * unknown codes there fall back to TYPE_OK.
	 */
	private static int contentTypeToCode(GTDialogContentType contentType){
		switch(contentType){
		case TYPE_OK:
			return 0;
		case TYPE_OK_CANCEL_HORIZONTAL:
			return 1;
		case TYPE_OK_CANCEL_VERTICAL:
			return 2;
			
		case TYPE_THREE_BUTTON_VERTICAL:
			return 3;
		}
		return 0;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		
		// Retaining keeps this fragment instance, with its listener fields, across configuration
		// changes; non-cancelable means only the buttons close the dialog.
		setRetainInstance(true);
		setCancelable(false);
		
		title = getArguments().getString(StringTable.get(28922));
		message = getArguments().getString(StringTable.get(28923));
		
		
		
		// Missing or unknown codes become TYPE_OK; for example, code 3 gives
		// TYPE_THREE_BUTTON_VERTICAL and code 7 gives TYPE_OK.
		final int contentTypeCode = getArguments().getInt(StringTable.get(28924));
		GTDialogContentType contentTypeEnum = GTDialogContentType.TYPE_OK;
		switch(contentTypeCode){
		case 0:
			contentTypeEnum = GTDialogContentType.TYPE_OK;
			break;
		case 1:
			contentTypeEnum = GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL;
			break;
		case 2:
			contentTypeEnum = GTDialogContentType.TYPE_OK_CANCEL_VERTICAL;
			break;
		
		case 3:
			contentTypeEnum = GTDialogContentType.TYPE_THREE_BUTTON_VERTICAL;
			break;
		default:
			contentTypeEnum = GTDialogContentType.TYPE_OK;
			break;
			
		}
		
		contentType = contentTypeEnum;
		
		// Decodes 1 as ERROR_DIALOG and 2 as CONFIRM_DIALOG; anything else, including a missing
		// value, is DEFAULT.
		final int dialogTypeCode = getArguments().getInt(StringTable.get(28925));
		GTDialogType dialogTypeEnum = GTDialogType.DEFAULT;
		switch(dialogTypeCode){
		case 0:
			dialogTypeEnum = GTDialogType.DEFAULT;
			break;
		case 1:
			dialogTypeEnum = GTDialogType.ERROR_DIALOG;
			break;
		case 2:
			dialogTypeEnum = GTDialogType.CONFIRM_DIALOG;
			break;
		default:
			dialogTypeEnum = GTDialogType.DEFAULT;
			break;
		}
		
		dialogType = dialogTypeEnum;

		okText = getArguments().getString(StringTable.get(28926));
		if(TextUtils.isEmpty(okText)){
			okText = getResources().getString(R.string.ok);
		}
		cancelText = getArguments().getString(StringTable.get(28927));
		if(TextUtils.isEmpty(cancelText)){
			cancelText = getResources().getString(R.string.cancelText);
		}
		// The neutral label defaults to the same cancel text resource as the cancel button.
		neutralText = getArguments().getString(StringTable.get(28928));
		if(TextUtils.isEmpty(neutralText)){
			neutralText = getResources().getString(R.string.cancelText);
		}
		// Defaults to false, so OK dismisses unless the arguments say otherwise.
		keepOpen = getArguments().getBoolean(StringTable.get(28929), false);

		SimpleAlertDialog.Builder builder = new SimpleAlertDialog.Builder(getActivity());
		
		RelativeLayout titleLayout = null;
		
		// The three-button layout gets no custom title, so customTitleView stays null for it.
		if(GTDialogContentType.TYPE_THREE_BUTTON_VERTICAL != contentType){
			titleLayout = new RelativeLayout(getActivity());
			titleLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			LayoutInflater.from(getActivity()).inflate(R.layout.dialog_title_with_icon, titleLayout);        
	
			TextView titleTextView = (TextView) titleLayout.findViewById(R.id.title);

			// Error dialogs always get the error icon and error-coloured title, whatever showIcon
			// says; an iconId of 0 means no left drawable.
			int iconId = 0;
			if(dialogType == GTDialogType.ERROR_DIALOG){
				iconId = R.drawable.dialog_error;
				titleTextView.setTextColor(getContext().getResources().getColor(R.color.error));
			}else if(showIcon){
				iconId = R.drawable.dialog_icon;
			}
			titleTextView.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0);
			titleTextView.setText(title);

		}
		
		builder.params.customTitleView = titleLayout;
        
		// A null message, or one equal to a string-table value, counts as no message; the other
		// content types then show no message text.
		if(message == null || StringTable.get(28930).equals(message)){
        	// Without a message, the three-button dialog shows its title as the message
        	if(GTDialogContentType.TYPE_THREE_BUTTON_VERTICAL == contentType) {
				// Wraps the title between two string-table fragments before HTML parsing,
				// overwriting the title field with the wrapped text.
				title = StringTable.get(28931) + title + StringTable.get(28932);
                builder.params.message = Html.fromHtml(title);
			}
        }else{
			// The vertical OK/cancel layout puts the message into its own TextView in
			// buildCustomView, so the builder gets none.
			if(GTDialogContentType.TYPE_OK_CANCEL_VERTICAL == contentType){
				//do nothing		
			}else{
				
				builder.params.message = Html.fromHtml(message);
			}
        }
        
 

		
		if(GTDialogContentType.TYPE_OK_CANCEL_HORIZONTAL == contentType){
			
			builder.params.positiveButtonText = okText;
			builder.params.positiveButtonListener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(GTDialog.this.resultListener!=null){
						GTDialog.this.resultListener.onResult(DialogInterface.BUTTON_POSITIVE);				
					}
					if(GTDialog.this.listener instanceof ButtonListener){
						((ButtonListener) GTDialog.this.listener).onPositiveClick();
					} else if(GTDialog.this.listener instanceof OnButtonClickListener){
						((OnButtonClickListener) GTDialog.this.listener).onButtonClick();
					}
					// OK honours keepOpen; the builder's cancel button below always dismisses.
					if (keepOpen == false ) {
						GTDialog.this.dismiss();
					}

				}
			};
			
			builder.params.negativeButtonText = cancelText;
			builder.params.negativeButtonListener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(GTDialog.this.resultListener!=null){
						GTDialog.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE);
					}
					if(GTDialog.this.listener instanceof ButtonListener){
						((ButtonListener) GTDialog.this.listener).onNegativeClick();
					}
					GTDialog.this.dismiss();
				}
			};

		}else if(GTDialogContentType.TYPE_OK_CANCEL_VERTICAL == contentType){
			
			// Both vertical layouts supply their buttons through the custom view, so the builder's
			// button fields stay unset.
			builder.params.view = buildCustomView();
			builder.params.viewLayoutResId = 0;
			builder.params.viewSpacingSpecified = false;
			
		}else if(GTDialogContentType.TYPE_THREE_BUTTON_VERTICAL == contentType){

            builder.params.view = buildCustomView();
            builder.params.viewLayoutResId = 0;
            builder.params.viewSpacingSpecified = false;

        }else{
			
			// TYPE_OK gets a single OK button, wired the same way as the horizontal layout's OK.
			builder.params.positiveButtonText = okText;
			builder.params.positiveButtonListener = new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					if(GTDialog.this.resultListener!=null){
						GTDialog.this.resultListener.onResult(DialogInterface.BUTTON_POSITIVE);				
					}
					if(GTDialog.this.listener instanceof ButtonListener){
						((ButtonListener) GTDialog.this.listener).onPositiveClick();
					} else if(GTDialog.this.listener instanceof OnButtonClickListener){
						((OnButtonClickListener) GTDialog.this.listener).onButtonClick();
					}
					if (keepOpen == false ) {
						GTDialog.this.dismiss();
					}

				}
			};
		}

            // Stored before returning, so the built dialog can be reached through createdDialog.
            createdDialog = builder.create();
            return createdDialog;

		
	}

	/**
	 * Builds a custom view with buttons. Drawn specifications will depend on {@link GTDialogType} and {@link GTDialogContentType} used.
	 * @return {@link View}
	 */
	private View buildCustomView(){

		final RelativeLayout customLayout = new RelativeLayout(getActivity());
		customLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		if(GTDialogContentType.TYPE_OK_CANCEL_VERTICAL == contentType){
			// Only DEFAULT and CONFIRM_DIALOG have a vertical OK/cancel layout here; other types use
			// the DEFAULT one.
			if(dialogType != GTDialogType.CONFIRM_DIALOG){
				LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message_vertical_buttons, customLayout);        
				
			}else if(dialogType == GTDialogType.CONFIRM_DIALOG){
				LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message_vertical_buttons_confirm, customLayout);        

			}
			
			TextView messageTextView = (TextView) customLayout.findViewById(R.id.message);
			// A null message leaves the layout's own text in place.
			if(message != null){
				messageTextView.setText(Html.fromHtml(message));
			}
			Button cancelButton = (Button) customLayout.findViewById(R.id.cancel);
			cancelButton.setText(cancelText);
			cancelButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if(GTDialog.this.resultListener!=null){
						GTDialog.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE);				
					}
					if(GTDialog.this.listener instanceof ButtonListener){
						((ButtonListener) GTDialog.this.listener).onNegativeClick();
					}
					GTDialog.this.dismiss();
				}
			});
		}else if(GTDialogContentType.TYPE_THREE_BUTTON_VERTICAL == contentType){
            LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message_vertical_buttons_three, customLayout);

            Button neutralButton = (Button) customLayout.findViewById(R.id.neutral);
            neutralButton.setText(neutralText);
            // The neutral button only reports BUTTON_NEUTRAL; it neither calls listener nor
            // dismisses, so the caller must close the dialog if needed.
            neutralButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if(GTDialog.this.resultListener!=null){
                        GTDialog.this.resultListener.onResult(DialogInterface.BUTTON_NEUTRAL);
                    }
                }

            });

            Button cancelButton = (Button) customLayout.findViewById(R.id.cancel);
            cancelButton.setText(cancelText);

            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if(GTDialog.this.resultListener!=null){
                        GTDialog.this.resultListener.onResult(DialogInterface.BUTTON_NEGATIVE);
                    }
                    if(GTDialog.this.listener instanceof ButtonListener){
                    	((ButtonListener) GTDialog.this.listener).onNegativeClick();
                    }
                    GTDialog.this.dismiss();
                }
            });

        }

        // Every custom layout must contain R.id.ok, or findViewById returns null and setText
        // throws.
        Button okButton = (Button) customLayout.findViewById(R.id.ok);
		okButton.setText(okText);

        okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				if(GTDialog.this.resultListener!=null){
					GTDialog.this.resultListener.onResult(DialogInterface.BUTTON_POSITIVE);				
				}
				if(GTDialog.this.listener instanceof ButtonListener){
					((ButtonListener) GTDialog.this.listener).onPositiveClick();
				} else if(GTDialog.this.listener instanceof OnButtonClickListener){
					((OnButtonClickListener) GTDialog.this.listener).onButtonClick();
				}
				if (keepOpen == false ) {
					GTDialog.this.dismiss();
				}
			}

		});
		
		return customLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Repeats the non-cancelable setting each time the activity is created.
		setCancelable(false);
	}

	@Override
	public void onDestroyView() {
		Dialog dialog = getDialog();

		// Unlike the base class, this leaves showsDialog false: super then captures that false and
		// restores it, so a later show must set it true again.
		if (dialog != null && getRetainInstance()) {
			setShowsDialog(false);
			dialog.setDismissMessage(null);
			
			// release the listeners and the cancel button's click handler
			listener = null;
			resultListener = null;
			// Only the cancel button's click handler is cleared; the OK and neutral handlers stay
			// attached to their views.
			View button = getView() != null ? getView().findViewById(R.id.cancel) : null;
			if (button != null) {
				button.setOnClickListener(null);
			}
			
		}

		super.onDestroyView();
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			super.show(manager, tag);
			// Marked as showing only after super.show returns normally; any Throwable is swallowed
			// and showsDialog is left unchanged.
			setShowsDialog(true);
		} catch (Throwable ignore) {
		}
	}
	
	@Override
	public int show(FragmentTransaction transaction, String tag) {
		// Returns 0 when showing fails, otherwise the back-stack id from super.show.
		int result = 0;
		try {
			result = super.show(transaction, tag);
			setShowsDialog(true);
		} catch (Throwable ignore) {
		}
		
		return result;
	}
	
	/**
	 * Sets the showsDialog field to false before the dialog is dismissed.
	 */
	@Override
	public void dismiss() {
		// The base dismiss swallows any Throwable from super.dismiss, but showsDialog is already
		// false by then.
		setShowsDialog(false);
		super.dismiss();
	}


}
