/*
 * A checkbox with title, subtitle and action texts, each clickable behind the same gate: a
 * ClickGuard context must allow the click and a label listener must be set. setupViews inflates
 * the layout, caches the views, marks the three texts clickable and runs the superclass setup
 * before attaching the click listeners. setTextValues fills and colours the texts. getValueText
 * maps the checked state to one of two StringTable strings.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import hooks.android.StringTable;

import common.ThemeRes;
import common.ClickGuard;
import o.ResourceIds;

public class ConformityStateView extends ViewWithErrorView {
    public OnLabelClickListener labelClickListener;
    private CheckBox checkBox;
    protected TextView subtitleView;
    protected TextView titleView;
    protected TextView actionView;

    public interface OnLabelClickListener {
    }

    public ConformityStateView(Context context) {
        super(context);
    }

    public ConformityStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void setupViews(Context context, AttributeSet attrs) {
        View.inflate(context, ResourceIds.ItemFlags.conformityStateView, this);
        this.checkBox = (CheckBox) findViewById(ResourceIds.Views.conformityCheckBox);
        this.titleView = (TextView) findViewById(ResourceIds.Views.conformityTitle);
        this.subtitleView = (TextView) findViewById(ResourceIds.Views.conformitySubtitle);
        this.actionView = (TextView) findViewById(ResourceIds.Views.conformityAction);
        // The texts are made clickable so each can take its own click listener below.
        this.titleView.setClickable(true);
        this.subtitleView.setClickable(true);
        this.actionView.setClickable(true);
        // Here the superclass setup runs before the click listeners are attached.
        super.setupViews(context, attrs);
        this.actionView.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Same gate on all three texts: a ClickGuard context must allow the action, and a
                // listener must be set.
                if ((!(ConformityStateView.this.getContext() instanceof ClickGuard) || ((ClickGuard) ConformityStateView.this.getContext()).isClickAllowed()) && ConformityStateView.this.labelClickListener != null) {
                    OnLabelClickListener listener = ConformityStateView.this.labelClickListener;
                }
            }
        });
        this.subtitleView.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                if ((!(ConformityStateView.this.getContext() instanceof ClickGuard) || ((ClickGuard) ConformityStateView.this.getContext()).isClickAllowed()) && ConformityStateView.this.labelClickListener != null) {
                    OnLabelClickListener listener = ConformityStateView.this.labelClickListener;
                }
            }
        });
        this.titleView.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                if ((!(ConformityStateView.this.getContext() instanceof ClickGuard) || ((ClickGuard) ConformityStateView.this.getContext()).isClickAllowed()) && ConformityStateView.this.labelClickListener != null) {
                    OnLabelClickListener listener = ConformityStateView.this.labelClickListener;
                }
            }
        });
    }

    /**
     * The cast throws ClassCastException unless the context implements
     * CompoundButton.OnCheckedChangeListener.
     */
    public void setOnCheckedChangeListener(Context pickerListener) {
        this.checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) pickerListener);
    }

    public void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    public void setOnLabelClicked(OnLabelClickListener listener) {
        this.labelClickListener = listener;
    }

    public void setTitleText(String buttonText) {
        // This writes the conformityHeader view, not titleView. A null text leaves the header
        // unchanged.
        TextView button = (TextView) findViewById(ResourceIds.Views.conformityHeader);
        if (buttonText != null) {
            button.setText(buttonText);
        }
    }

    /**
     * Each null argument leaves its view as it is. A non-null title also resets the title colour
     * to the default text colour. The action turns the highlight colour when selectableClick is
     * true and the default colour otherwise.
     */
    public void setTextValues(String title, String subtitle, String action, boolean selectableClick) {
        if (title != null) {
            this.titleView.setText(title);
            this.titleView.setTextColor(getResources().getColor(ThemeRes.Colors.defaultText));
        }
        if (subtitle != null) {
            this.subtitleView.setText(subtitle);
        }
        if (action != null) {
            this.actionView.setText(action);
            if (selectableClick) {
                this.actionView.setTextColor(getResources().getColor(ResourceIds.Colors.highlightText));
            } else {
                this.actionView.setTextColor(getResources().getColor(ThemeRes.Colors.defaultText));
            }
        }
    }

    @Override
    public final String getValueText() {
        // The returned string depends only on whether the box is checked.
        if (this.checkBox.isChecked()) {
            return StringTable.get(21798);
        }
        return StringTable.get(21799);
    }

    @Override
    public final EditText getEditText() {
        return null;
    }

    @Override
    public final EditText getInputField() {
        return null;
    }

    @Override
    public void setFocusChangedListener() {
    }

    public final View getAnchorView() {
        return findViewById(ResourceIds.Views.conformityAnchor);
    }
}
