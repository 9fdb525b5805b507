/*
 * Wraps a GBEditText with a label, a help icon that starts hidden and, in multi-line mode, a side
 * icon, building them from XML attributes in setupViews and exposing setters that forward to the
 * edit text. The lines attribute read at setup decides which layout is inflated and is kept in
 * lineCount, which later steers getValueText, hideError and showError. iconView is looked up only
 * in the multi-line layout. Error display and validation come from ViewWithErrorView, which this
 * class feeds by registering a validate callback and by calling the superclass setupViews after
 * its own setup. Many checks compare text against strings fetched from StringTable rather than
 * literals.
 */
package com.solrotro.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrotro.android.dialog.GTDialog;
import com.solrotro.android.utils.UIUtils$4;
import com.solrotro.android.widget.material.GBEditText;

import java.math.BigDecimal;

import hooks.android.StringTable;

import common.R;
import common.DialogGate;

public class SimpleInputView extends ViewWithErrorView {

    /**
     * Protected so subclasses can reach the field; it is assigned in setupViews from the inflated
     * layout and is null until then.
     */
    protected GBEditText editText;
    private TextView label;

    private ImageView iconView;
    
    /**
     * Number of text lines from the lines attribute, defaulting to 1; any value above 1 selects
     * the multi-line layout and the icon handling tied to it.
     */
    private int lineCount;

    /**
     * Set in each constructor from StringTable and also in setupViews, from the caption attribute
     * or else the default_caption resource.
     */
    protected String caption;

    /**
     * Stored by setOnTextChangedListener and only null-checked in the text watcher.
     */
    private OnTextChangedListener textChangedListener;

    private ImageView helpIcon;

    public SimpleInputView(Context context) {
        super(context);
        caption = StringTable.get(29720);
    }

    public SimpleInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        caption = StringTable.get(29721);
    }

    @Override
    protected void setupViews(Context context, final AttributeSet attrs) {
        // Defaults to one line, so a view built without attributes uses the single-line layout.
        lineCount = 1;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleInputView);
            lineCount = a.getInteger(R.styleable.SimpleInputView_lines, 1);
        }
        // For example lines=3 inflates the multi-line layout and fetches its inputIcon, while
        // lines=1 or no attribute inflates the single-line layout and leaves iconView null.
        if (lineCount > 1) {
            View.inflate(context, R.layout.simple_input_view_multiline, this);
            iconView = (ImageView) findViewById(R.id.inputIcon);
        } else {
            View.inflate(context, R.layout.simple_input_view, this);
        }
        label = (TextView) findViewById(R.id.inputLabel);
        // The inflated layout must hold a GBEditText with this id, otherwise the cast throws.
        editText = (GBEditText) findViewById(R.id.inputEditText);

        editText.setLines(lineCount);

        if (attrs != null) {
            TypedArray typedArr = context.obtainStyledAttributes(attrs, R.styleable.SimpleInputView);

            String labelText = typedArr.getString(R.styleable.SimpleInputView_label);
            String str = StringTable.get(29722);
            // The label is shown only when the attribute exists and its trimmed text differs from
            // the StringTable string; otherwise it is hidden.
            if (labelText != null && !str.equals(labelText.trim())) {
                label.setText(labelText);
                this.label.setVisibility(View.VISIBLE);
            } else {
                this.label.setVisibility(View.GONE);
            }
            
            String maxLength = typedArr.getString(R.styleable.SimpleInputView_maxLength);
    		if(maxLength != null && !str.equals(maxLength.trim())) {
    			// Integer.parseInt throws NumberFormatException for a non-numeric value such as
    			// "abc".
    			setMaxLength(Integer.parseInt(maxLength));
    		}
    		
    		String hint = typedArr.getString(R.styleable.SimpleInputView_hint);
    		if(hint != null && !str.equals(hint.trim())) {
    			setHint(hint);
    		}

            // Adding default label visibility off
            boolean labelVisibilityOn = typedArr.getBoolean(R.styleable.SimpleInputView_labelVisible, false);

            // Only a label that is already hidden is touched here, and only when labelVisible is
            // false or absent.
            if (label.getVisibility() != View.VISIBLE) {
                if (!labelVisibilityOn) {
                    this.label.setVisibility(View.GONE);
                }
            }

            String captionText = typedArr.getString(R.styleable.SimpleInputView_caption);
            if (captionText != null && !str.equals(captionText.trim())) {
                	this.caption = captionText;
                } else {
                	this.caption = context.getResources().getString(R.string.default_caption);
                }

            // getDimension returns pixels, so 200dp on a display of density 2.0 gives 400; zero or
            // a missing attribute leaves the layout width as it is.
            float width = typedArr.getDimension(R.styleable.SimpleInputView_width, 0F);

            if (width > 0F) {
                this.getLayoutParams().width = (int) width;
            }

            typedArr.recycle();
        }

        // The help icon only becomes visible through setHelpIconMessage.
        helpIcon = (ImageView) findViewById(R.id.helpIcon);
        helpIcon.setVisibility(View.GONE);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
				if (textChangedListener != null) {
					// OnTextChangedListener has no callback to invoke
				}
            }
        });

        // Routes the superclass validation trigger to validate, which is final here and defers to
        // ViewWithErrorView.
        setValidateCalled(new ValidateListener() {
            @Override
            public void onValidate() {
                validate();
            }
        });

        // Called only after every child view has been looked up and configured.
        super.setupViews(context, attrs);
    }

    public void setClipboardDisabled(boolean isClipboardDisabled) {
        editText.setClipboardDisabled(isClipboardDisabled);
    }

    /**
     * Shows the help icon and builds one OK-type dialog up front, reused on each tap. A tap makes
     * the edit text non-focusable and clears focus, and the dialog's result listener makes the
     * field focusable again, so the field cannot take focus while the dialog is open. Calling this
     * again builds a new dialog and replaces the click listener.
     */
    public void setHelpIconMessage(final String header, final String message) {
        helpIcon.setVisibility(View.VISIBLE);

        final GTDialog dialog = GTDialog.createWithContent(header, message, GTDialog.GTDialogContentType.TYPE_OK, GTDialog.GTDialogType.DEFAULT);

        dialog.resultListener = new GTDialog.ResultListener() {
	    
	    @Override
	    public void onResult(int dialogType) {
		editText.setFocusableInTouchMode(true);
		editText.setFocusable(true);
	    }
	};

        helpIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	// A tap acts only when the context is not a DialogGate or the gate allows dialogs;
            	// the dialog is shown only from a FragmentActivity, whose support FragmentManager
            	// it needs.
            	if (!(getContext() instanceof DialogGate) || ((DialogGate) getContext()).isDialogAllowed()) {
            		editText.setFocusableInTouchMode(false);
            		editText.setFocusable(false);
            		clearFocus();

            		if (getContext() instanceof FragmentActivity) {
            			dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), StringTable.get(22434));
            		}
            	}
            }
        });
    }

    @Override
    public void setCustomIconForPenImage(int penImageId, int iconId, int iconVisibility) {
        super.setCustomIconForPenImage(penImageId, iconId, iconVisibility);

        // After the superclass handling, the iconId drawable becomes the edit text's left compound
        // drawable at its intrinsic size.
        Drawable iconDrawable = getResources().getDrawable(iconId);
        editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }

    /**
     * Null, or text whose trimmed form equals the StringTable string, hides the label and sets its
     * text to that string; any other text is shown as given.
     */
    public void setLabelText(String labelText) {
    	String str = StringTable.get(29726);
    	if (labelText != null && !str.equals(labelText.trim())) {
            label.setText(labelText);
            this.label.setVisibility(View.VISIBLE);
        } else {
            label.setText(str);
            this.label.setVisibility(View.GONE);
        }
    }
    
    
    /**
     * With isAccaerken true the text is placed between two StringTable strings and parsed by
     * Html.fromHtml, so markup inside labelText is interpreted as well; otherwise it is set as
     * plain text.
     */
    public void setLabelText(String labelText, boolean isAccaerken) {
    	String str = StringTable.get(29727);
        if (labelText != null && !str.equals(labelText.trim())) {
            
            if(isAccaerken){
								label.setText(Html.fromHtml(StringTable.get(29728)+labelText+StringTable.get(29729))); 
            	label.setVisibility(View.VISIBLE);
	        } else {
	        	label.setText(labelText);
            label.setVisibility(View.VISIBLE);
	        }
        } else {
            label.setText(str);
            label.setVisibility(View.GONE);
        }
    }
    
    /**
     * Works like the two-argument setLabelText, but the HTML branch also applies the
     * label_background and label_text colors; the plain branch leaves whatever colors the label
     * already has.
     */
    public void setLabelTextBackroundColor(String labelText, boolean isAccaerken) {
    	String str = StringTable.get(29730);
        if (labelText != null && !str.equals(labelText.trim())) {
            if(isAccaerken){
								label.setText(Html.fromHtml(StringTable.get(29731)+labelText+StringTable.get(29732))); 
				label.setBackgroundColor(getResources().getColor(R.color.label_background));
				label.setTextColor(getResources().getColor(R.color.label_text));
            	label.setVisibility(View.VISIBLE);
	        } else {
	        	label.setText(labelText);
            label.setVisibility(View.VISIBLE);
	        }
        } else {
            label.setText(str);
            label.setVisibility(View.GONE);
        }
    }

    /**
     * Null, or text equal to the StringTable string ignoring case, is replaced by that string and
     * gets normalIconRes as the left drawable. Other text is set as given, and only if a left
     * drawable already exists is it switched: errorIconRes when the text is non-empty,
     * normalIconRes when empty.
     */
    public void setText(String text) {
        String str = StringTable.get(29733);
		if (text != null && !text.equalsIgnoreCase(str)) {
			editText.setText(text);
			if(editText != null && editText.getCompoundDrawables()[0] != null){
				if (!TextUtils.isEmpty(editText.getText())) {
					Drawable iconDrawable = getResources().getDrawable(errorIconRes);
					editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
				} else {
					Drawable iconDrawable = getResources().getDrawable(normalIconRes);
					editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
				}
			}
		} else {
			editText.setText(str);
			Drawable iconDrawable = getResources().getDrawable(normalIconRes);
			editText.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
		}
    }


    /**
     * A null hint, or one whose trimmed form equals the StringTable string, sets that string as
     * the hint instead.
     */
    public void setHint(String hint) {
    	String str = StringTable.get(29725);
		if (hint != null && !str.equals(hint.trim())) {
			editText.setHint(hint);
		}else {
			editText.setHint(str);
		}
    }
    
    public void setInputType(int type) {
    	editText.setInputType(type);
    }

    @Override
    public String getValueText() {
        if (lineCount > 1) {
            return editText.getText().toString().replace(StringTable.get(29723), StringTable.get(29724));
        } else {
            return editText.getText().toString();
        }
    }

    @Override
    final public void hideError() {
        super.hideError();
        if (lineCount > 1) {
            if (!TextUtils.isEmpty(editText.getText())) {
                iconView.setImageResource(errorIconRes);
            } else {
                iconView.setImageResource(normalIconRes);
            }
        }
    }
    
    @Override
	final public void showError(String error) {
		super.showError(error);
    	if (lineCount > 1) {
    		iconView.setImageResource(penIconRes);
    	}
	}

    @Override
	final public boolean validate() {
		return super.validate();
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener l) {
		super.setOnFocusChangeListener(l);
	}

	@Override
	final public EditText getInputField() {
		return editText;
	}


    public void setOnTextChangedListener(OnTextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public static interface OnTextChangedListener {
    }
	
	/**
	 * Replaces every existing input filter with one LengthFilter, so filters set earlier are
	 * dropped.
	 */
	public void setMaxLength(int length) {
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new InputFilter.LengthFilter(length);
		editText.setFilters(filters);
	}
	
	/**
	 * A null value is ignored; intValue drops any fraction, so 12.9 becomes a limit of 12.
	 */
	public void setMaxLength(BigDecimal maxLength) {
		if(maxLength != null) {
			setMaxLength(maxLength.intValue());
		}
	}
    
    @Override
    public void setNextFocusDownId(int id) {
    	editText.setNextFocusDownId(id);
    }
    
    public void setImeOptions(int imeOptions) {
    	editText.setImeOptions(imeOptions);
    }

    public void setTransformationMethod(TransformationMethod transformationMethod) {
        editText.setTransformationMethod(transformationMethod);
    }

	/**
	 * Nothing happens when immediately is false. Otherwise the edit text takes focus, the context
	 * is unwrapped through ContextWrapper base contexts until an Activity turns up, and a
	 * UIUtils$4 task built from that activity and the edit text is posted to a Handler on the
	 * current thread. Without an Activity only the focus request happens. Any Throwable from
	 * creating the Handler or posting, such as on a thread without a Looper, is swallowed.
	 */
	final public void requestInputFocus(boolean immediately) {
		if (immediately) {
			editText.requestFocus();

			Context context = getContext();
			while (!(context instanceof Activity) && context instanceof ContextWrapper) {
				context = ((ContextWrapper) context).getBaseContext();
			}
			if (!(context instanceof Activity)) {
				return;
			}
			final Activity activity = (Activity) context;
			try {
				new Handler().post(new UIUtils$4(activity, editText));
			} catch (Throwable thr) {
			}
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		editText.setEnabled(enabled);

		if (!enabled) {
			editText.setTextColor(getResources().getColor(R.color.disabled_text));
		}
	}

	@Override
	public void setFocusChangedListener() {
		editText.setOnFocusChangeListener(focusChangeListener);
	}

	@Override
	final public EditText getEditText() {
		return editText;
	}

	/**
	 * Looked up on every call; returns null when the inflated layout has no captionView.
	 */
	final public View getCaptionView() {
		return findViewById(R.id.captionView);
	}

	@Deprecated
	public EditText getEditTextLegacy() {
		return editText;
	}
}
