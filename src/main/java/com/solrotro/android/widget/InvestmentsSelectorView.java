/*
 * SelectorView whose setup and reset are final, so subclasses cannot change them; setup is the
 * parent's own, and reset also clears the inherited dataObject.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

public class InvestmentsSelectorView extends SelectorView {

	public InvestmentsSelectorView(Context context) {
		super(context);
	}

	public InvestmentsSelectorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected final void  setupViews(Context context, AttributeSet attrs) {
		super.setupViews(context, attrs);
	}

	@Override
	public final void resetValue() {
		super.resetValue();
		dataObject = null;
	}

	public final void refreshView() {
	}
}
