/*
 * Builds a list row as a vertical LinearLayout. The constructor reads the row-type, status-icon,
 * arrow and tick-style attributes and inflates a fixed layout. It then assembles a horizontal
 * rowContainer whose children (a checkbox or radio wrapper, an optional status icon, a vertical
 * contentLayout, and tick or arrow images) depend on the RowType. setDataList later fills
 * contentLayout from RowItems, turning each one into a single text line or a label/value pair; it
 * reads title flags that must be set before the call. setRowSelection, setRowStatusIndicator and
 * setSelectable change the built children through their fixed ids. The static createViewModels and
 * bindViewModels do the same label/value filling for recycled views: the first resolves view ids
 * into view models, the second writes RowItem data into them by position.
 */
package com.solrotro.android.corporate;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils.TruncateAt;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter.IdListClass;
import com.solrotro.android.adapter.BaseRecyclerViewAdapter.LabelValueTextViewModel;

import java.util.ArrayList;

import hooks.android.StringTable;

import common.CorporateEventListener;
import common.DrawableIds.RadioDrawables;
import common.DrawableIds.RowDrawables;
import common.FontUtils;
import o.ResourceIds.ItemFlags;
import o.ResourceIds.StatusDrawables;
import common.RowItem;
import o.StyleableIds;
import o.StyleableIds.MediaStyleables;

/**
 * Row view whose layout is built according to its {@link RowType}.
 */
public class CorporateRowView extends LinearLayout {

    private final int placeholder = 0;
	/**
	 * Parsed once when the class loads, from a string-table entry. Every text branch below falls
	 * back to it when a RowItem carries -1 as its color.
	 */
	public final static int defaultTextColor = Color.parseColor(StringTable.get(9800));

    /**
     * The three title flags are read only by setDataList, which builds its views once per call, so
     * they must be set before that call. Changing them later has no effect until setDataList runs
     * again. For the first RowItem, titleWithTwoLabel is checked first, then noTitleWithTwoLabel,
     * then noTitle.
     */
    private boolean noTitle = false;
    private boolean noTitleWithTwoLabel = false;
    private boolean titleWithTwoLabel = false;
    
    /**
     * Gate for setRowStatusIndicator: while this is false, that method changes nothing, even if
     * the row was built with a status icon.
     */
    private boolean withStatusIndicator = false;
        
    /**
     * Assigned the parsed type only when attributes were supplied; otherwise it keeps PLAIN, which
     * is also what the constructor builds in that case. setRowSelection branches on it.
     */
    private RowType rowType = RowType.PLAIN;
    public Context context;
    /**
     * Vertical container that receives the text rows from setDataList. Every constructor branch
     * creates it, so it is set once construction ends.
     */
    public LinearLayout contentLayout;
    /**
     * Horizontal row holding the selection control, status icon, contentLayout and trailing tick
     * or arrow. It is added to this view last, after the inflated layout.
     */
    public LinearLayout rowContainer;
    private ArrayList<RowItem> rowItems;
    // tick satirinda tickStyle==1 ise tick ikonu, degilse sag uca ok isareti konur
    private int tickStyle = 1;
    /**
     * Stored by setCorporateEventListener and read through the static getEventListener; it stays
     * null until a listener is set.
     */
    private CorporateEventListener eventListener;
    /**
     * Read from the showArrow attribute. Only the RADIO and DISABLED_RADIO branch consults it; the
     * other types add or omit the arrow by their type alone.
     */
    private boolean showArrow = false;

    /**
     * Read by setDataList for the generic label/value rows. When true, the label gets the spare
     * width and is ellipsized on one line. When false, the value gets the spare width instead.
     */
    public boolean singleLineLabel = false;
    /**
     * Constructor
     * 
     * @param context Context
     * @param attrs AttributeSet
     */
    public CorporateRowView(Context context, AttributeSet attrs) {
        // The attributes are passed to super, so generic View attributes written on this tag in
        // XML (such as android:id or padding) are applied to this view. The row styleable
        // attributes are read below.
        super(context, attrs);
        // The constructor builds the whole layout once, and the row type cannot change later
        // because the children for other types are never created. Sizes are converted from dp to
        // pixels by multiplying by the display density and adding 0.5 before truncating. So 11 dp
        // at density 1.5 gives (int) 17.0 = 17 px, and 16 dp at density 2 gives (int) 32.5 = 32
        // px.
        this.context = context;
        
        setBackgroundResource(RowDrawables.rowBackground);
        // rType and showSIcon keep these defaults (PLAIN, no status icon) when the AttributeSet is
        // null, as when the view is created from code.
        RowType rType = RowType.PLAIN;
        boolean showSIcon = false;
        
        if (attrs != null) {
	        // obtainStyledAttributes returns a TypedArray that has to be recycled; that happens
	        // after the row type has been resolved below.
	        TypedArray a = context.obtainStyledAttributes(attrs, MediaStyleables.rowStyleable);
	        showSIcon = a.getBoolean(MediaStyleables.showStatusIconAttr, false);
	        showArrow = a.getBoolean(MediaStyleables.showArrowAttr, false);
	        
	        // The integer attribute is mapped to a RowType by comparing it with each constant's
	        // getValue. A missing attribute defaults to PLAIN's 0, and an integer that no constant
	        // matches also leaves rType as PLAIN.
	        int rowTypeInteger = a.getInteger(MediaStyleables.rowTypeAttr,
	                RowType.PLAIN.getValue());
	        if (rowTypeInteger == RowType.PLAIN.getValue()) {
	            rType = RowType.PLAIN;
	        }
	        else if (RowType.PLAIN_WITH_TICK.getValue() == rowTypeInteger) {
	            rType = RowType.PLAIN_WITH_TICK;
	            // The tick style is read only for PLAIN_WITH_TICK. Its default is
	            // PLAIN_WITH_TICK's value 1, so a tick row without the attribute gets the tick
	            // image.
	            tickStyle = a.getInteger(MediaStyleables.tickStyleAttr,	RowType.PLAIN_WITH_TICK.getValue());
	        }
	        else if (RowType.CHECK_BOX.getValue() == rowTypeInteger) {
	            rType = RowType.CHECK_BOX;
	        }
	        else if (RowType.RADIO.getValue() == rowTypeInteger) {
	            rType = RowType.RADIO;
	        }
	        else if (RowType.DISABLED_CHECK_BOX.getValue() == rowTypeInteger) {
	            rType = RowType.DISABLED_CHECK_BOX;
	        }
	        else if (RowType.DISABLED_RADIO.getValue() == rowTypeInteger) {
	            rType = RowType.DISABLED_RADIO;
	        }
	        else if (RowType.PLAIN_WITHOUT_TOUCH_EVENT.getValue() == rowTypeInteger) {
	            rType = RowType.PLAIN_WITHOUT_TOUCH_EVENT;
	        }
	        else if (RowType.PLAIN_WITH_TICK_AND_ARROW.getValue() == rowTypeInteger) {
	        	rType = RowType.PLAIN_WITH_TICK_AND_ARROW;	            
	        }
	        else if (RowType.PLAIN_WITH_TICK_AND_ARROW_AND_CLICK.getValue() == rowTypeInteger) {
	        	rType = RowType.PLAIN_WITH_TICK_AND_ARROW_AND_CLICK;
	        }
	        rowType = rType;
	        // Recycling hands the TypedArray back to the framework, so it must not be read after
	        // this point.
	        a.recycle();
        }
        
        setOrientation(VERTICAL);
        // The service name passed to getSystemService comes from the string table and the result
        // is cast to LayoutInflater. The same inflater is reused below for the checkbox and radio
        // layouts.
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(StringTable.get(9801));        
        // Inflating with a null root means the inflated root's own layout_ attributes are not
        // applied. The inflated view becomes the first child, above rowContainer.
        addView(inflater.inflate(ItemFlags.rowLayout, null));
                
        // rowContainer fills the width and wraps its height; each branch below sets its
        // orientation, padding and children.
        rowContainer = new LinearLayout(this.context);
        ViewGroup.LayoutParams rowContainerLP = new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowContainer.setLayoutParams(rowContainerLP);   

        // PLAIN and PLAIN_WITHOUT_TOUCH_EVENT share one layout and differ only in whether the
        // touch handling below is attached.
        if (RowType.PLAIN == rType || RowType.PLAIN_WITHOUT_TOUCH_EVENT == rType) {
            int rPadding = (int) (16 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            rowContainer.setPadding(0, 0, 0, 0);

            rowContainer.setOrientation(LinearLayout.HORIZONTAL);
            
            // With a status icon, the icon comes first, 9 dp from the left edge, and
            // contentLayout's left padding shrinks to 9 dp. Without it, contentLayout starts 18 dp
            // in. Both cases keep 11 dp top and bottom and 16 dp on the right.
            if (showSIcon) {
                ImageView statusImageView = new ImageView(this.context);
                // The fixed id lets setRowStatusIndicator find this icon later with findViewById.
                statusImageView.setId(StyleableIds.ViewIds.statusIconId);

                // Every status icon starts with the pending drawable; setRowStatusIndicator swaps
                // it later.
                statusImageView.setImageResource(StatusDrawables.pendingIcon);
                LinearLayout.LayoutParams statusIconLp = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                statusIconLp.gravity = Gravity.CENTER_VERTICAL;

                statusIconLp.leftMargin = (int) (9 * this.context
                        .getResources().getDisplayMetrics().density + 0.5f);
                rowContainer.addView(statusImageView, statusIconLp);
                
                contentLayout = new LinearLayout(this.context);
                LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                contentLayout.setLayoutParams(contentLayoutLP);
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                int pR = (int) (9 * this.context.getResources()
                        .getDisplayMetrics().density + 0.5f);
                contentLayout.setPadding(pR, (int) (11 * this.context
                        .getResources().getDisplayMetrics().density + 0.5f),
                        rPadding, (int) (11 * this.context.getResources()
                                .getDisplayMetrics().density + 0.5f));
            }
            else {
                int pLeft = (int) (18 * this.context.getResources()
                        .getDisplayMetrics().density + 0.5f);
                contentLayout = new LinearLayout(this.context);
                LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                contentLayout.setLayoutParams(contentLayoutLP);
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                contentLayout.setPadding(pLeft, (int) (11 * this.context
                        .getResources().getDisplayMetrics().density + 0.5f),
                        rPadding, (int) (11 * this.context.getResources()
                                .getDisplayMetrics().density + 0.5f));
            }

            // Only PLAIN reaches this block. contentLayout is made non-clickable and non-focusable
            // so that rowContainer, not the text area, takes the touch and the pressed state.
            if (RowType.PLAIN_WITHOUT_TOUCH_EVENT != rType) {
                contentLayout.setClickable(false);
                contentLayout.setFocusable(false);
                contentLayout.setFocusableInTouchMode(false);

                // rowContainer becomes clickable and focusable, also in touch mode, so it can take
                // the pressed and focused states itself.
                rowContainer.setClickable(true);
                rowContainer.setFocusable(true);
                rowContainer.setFocusableInTouchMode(true);

                // The listener returns true for every event, so rowContainer consumes the whole
                // gesture and an OnClickListener on it would not be reached. The pressed state is
                // therefore set by hand on ACTION_DOWN and cleared on ACTION_UP or ACTION_OUTSIDE.
                // A raw action of 1 is MotionEvent.ACTION_UP.
                rowContainer.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (1 == event.getAction()) {
                            if (null != getEventListener(CorporateRowView.this)) {
                                getEventListener(CorporateRowView.this);
                            }
                        }

                        final int action = event.getAction();
                        // Masking with ACTION_MASK strips the pointer-index bits, so the switch
                        // sees the bare action code.
                        switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            view.setPressed(true);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_OUTSIDE: {
                            view.setPressed(false);
                            break;
                        }
                        }
                        return true;
                    }
                });
            }
            // contentLayout is added after the optional status icon, so it sits to the icon's
            // right.
            rowContainer.addView(contentLayout);  
        }
        else if (RowType.PLAIN_WITH_TICK == rType) {
            // PLAIN_WITH_TICK puts the padding on rowContainer itself (16 dp sides, 11 dp top and
            // bottom). contentLayout keeps only 10 dp on its right, separating the text from the
            // trailing image.
            int pLeftRight = (int) (16 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            rowContainer.setPadding(pLeftRight, (int) (11 * this.context.getResources()
                            .getDisplayMetrics().density + 0.5f), pLeftRight,
                    (int) (11 * this.context.getResources().getDisplayMetrics().density + 0.5f));
            
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);

            contentLayout = new LinearLayout(this.context);
            // contentLayout is the only weighted child in this row, so the LinearLayout adjusts
            // its width while the trailing image keeps its wrapped size.
            LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            contentLayout.setLayoutParams(contentLayoutLP);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setPadding(0, 0, (int) (10 * this.context.getResources().getDisplayMetrics().density + 0.5f), 0);
                        
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            imageViewLayoutParams.gravity = Gravity.CENTER_VERTICAL ;

            rowContainer.addView(contentLayout);
            
            // With tickStyle 1 a tick image is added. It is hidden with INVISIBLE rather than
            // GONE, so its width stays reserved and the text does not shift when setRowSelection
            // shows it. With any other style an arrow takes that slot, and no view in this row
            // carries the tick id.
            if (tickStyle == 1) {
                ImageView emptyIconImageView = new ImageView(this.context);
                emptyIconImageView.setId(StyleableIds.ViewIds.tickIconId);
                emptyIconImageView.setLayoutParams(imageViewLayoutParams);
                emptyIconImageView.setVisibility(View.INVISIBLE);
                emptyIconImageView.setBackgroundResource(StatusDrawables.emptyIcon);
                rowContainer.addView(emptyIconImageView);
            }
            else {
            	ImageView arrowImg = createArrowView();
                rowContainer.addView(arrowImg);
            }
        }
        else if(RowType.PLAIN_WITH_TICK_AND_ARROW == rType) {        	
        	// PLAIN_WITH_TICK_AND_ARROW uses the same padding and contentLayout as
        	// PLAIN_WITH_TICK, but it always adds both a hidden tick and an arrow, in that order,
        	// after the text. No touch listener is attached for this type.
        	int pLeftRight = (int) (16 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            rowContainer.setPadding(pLeftRight, (int) (11 * this.context.getResources()
                            .getDisplayMetrics().density + 0.5f), pLeftRight,
                    (int) (11 * this.context.getResources().getDisplayMetrics().density + 0.5f));
            
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);

            contentLayout = new LinearLayout(this.context);
            LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            contentLayout.setLayoutParams(contentLayoutLP);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setPadding(0, 0, (int) (10 * this.context.getResources().getDisplayMetrics().density + 0.5f), 0);
                        
            LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            imageViewLayoutParams.gravity = Gravity.CENTER_VERTICAL ;
            // This one LayoutParams object is shared by the tick and the arrow. Both get the 10 dp
            // right margin, and a change to it affects both views.
            imageViewLayoutParams.setMargins(0, 0, (int) (10 * this.context.getResources().getDisplayMetrics().density + 0.5f), 0);
            
            ImageView emptyIconImageView = new ImageView(this.context);
            emptyIconImageView.setId(StyleableIds.ViewIds.tickIconId);
            emptyIconImageView.setLayoutParams(imageViewLayoutParams);
            emptyIconImageView.setVisibility(View.INVISIBLE);
            emptyIconImageView.setBackgroundResource(StatusDrawables.emptyIcon);

            // The arrow is built inline so it can share the tick's LayoutParams; as in
            // createArrowView, the drawable is set as the background.
            ImageView arrowImg = new ImageView(this.context);
            arrowImg.setLayoutParams(imageViewLayoutParams);
            arrowImg.setVisibility(View.VISIBLE);
            arrowImg.setBackgroundResource(RowDrawables.arrowIcon);

            rowContainer.addView(contentLayout);
            rowContainer.addView(emptyIconImageView);
            rowContainer.addView(arrowImg);

        } else if (RowType.PLAIN_WITH_TICK_AND_ARROW_AND_CLICK == rType) {
        	// This type builds no tick view. Its row is an optional status icon, then
        	// contentLayout with an 18 dp left inset, then an arrow from createArrowView.
        	// setRowSelection has no branch for it.
        	int pLeftRight = (int) (16 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            rowContainer.setPadding(pLeftRight, (int) (11 * this.context.getResources()
                            .getDisplayMetrics().density + 0.5f), pLeftRight,
                    (int) (11 * this.context.getResources().getDisplayMetrics().density + 0.5f));
            
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);

            contentLayout = new LinearLayout(this.context);
            LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            contentLayout.setLayoutParams(contentLayoutLP);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setPadding((int) (18 * this.context.getResources().getDisplayMetrics().density + 0.5f), 0, (int) (10 * this.context.getResources().getDisplayMetrics().density + 0.5f), 0);
            
            ImageView arrowImg = createArrowView();
            ImageView emptyIconImageView = null;
            
            if (showSIcon) {
            	emptyIconImageView = new ImageView(this.context);
            	emptyIconImageView.setId(StyleableIds.ViewIds.statusIconId);

            	emptyIconImageView.setImageResource(StatusDrawables.pendingIcon);
                LinearLayout.LayoutParams statusIconLp = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                statusIconLp.gravity = Gravity.CENTER_VERTICAL;

                statusIconLp.leftMargin = (int) (9 * this.context
                        .getResources().getDisplayMetrics().density + 0.5f);
                rowContainer.addView(emptyIconImageView, statusIconLp);
            }

            rowContainer.addView(contentLayout);
            rowContainer.addView(arrowImg);        

            // Same press handling as the PLAIN row. rowContainer is not made clickable here, but
            // the listener still runs because Android calls touch listeners for any enabled view.
            rowContainer.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (1 == event.getAction()) {
                        if (null != getEventListener(CorporateRowView.this)) {
                            getEventListener(CorporateRowView.this);
                        }
                    }

                    final int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        view.setPressed(true);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE: {
                        view.setPressed(false);
                        break;
                    }
                    }
                    return true;
                }
            });

        }
        else if (RowType.CHECK_BOX == rType || RowType.DISABLED_CHECK_BOX == rType) {
            // Checkbox rows put no padding on rowContainer. The spacing comes from the 7 dp sides
            // of the wrapper around the checkbox and from contentLayout's own padding.
            rowContainer.setPadding(0, 0, 0, 0);            
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);
            // The wrapper fills the row height, so its touch area covers the full height of the
            // row around the checkbox.
            LinearLayout layoutWithBckground = new LinearLayout(this.context);
            LayoutParams layoutWithBckgroundLP = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutWithBckground.setLayoutParams(layoutWithBckgroundLP);
            int pLeftRight = (int) (7 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            layoutWithBckground.setPadding(pLeftRight, 0, pLeftRight, 0);
            layoutWithBckground.setGravity(Gravity.CENTER_VERTICAL);
            // Background resource 0 clears any background, so the wrapper draws nothing of its
            // own.
            layoutWithBckground.setBackgroundResource(0);
            
            if (RowType.CHECK_BOX == rType) {
            	layoutWithBckground.setClickable(true);
                layoutWithBckground.setFocusable(true);
                layoutWithBckground.setFocusableInTouchMode(true);
                // The checkbox is disabled and neither clickable nor focusable, so it never reacts
                // to touches itself. Only the wrapper's listener below toggles it, and
                // setRowSelection changes it from code through checkBoxId.
                final CheckBox checkBox = (CheckBox) inflater.inflate(ItemFlags.checkBoxLayout, null);
                checkBox.setId(StyleableIds.ViewIds.checkBoxId);
                checkBox.setBackgroundColor(0x00000000);
                layoutWithBckground.addView(checkBox);
                
                checkBox.setClickable(false);
                checkBox.setFocusable(false);
                checkBox.setFocusableInTouchMode(false);                
                checkBox.setEnabled(false);

                // On ACTION_UP the listener finds the checkbox inside the wrapper by id and flips
                // its state; for example, an unchecked box becomes checked on release. Like the
                // others, it returns true and manages the pressed state by hand.
                layoutWithBckground.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (1 == event.getAction()) {

                            View checkBoxView = view.findViewById(StyleableIds.ViewIds.checkBoxId);

                            if (null != checkBoxView && checkBoxView instanceof CheckBox) {
                                CheckBox checkBox = (CheckBox) checkBoxView;
                                if (checkBox.isChecked()) {
                                    checkBox.setChecked(false);

                                    if (null != getEventListener(CorporateRowView.this)) {
                                        getEventListener(CorporateRowView.this);
                                        getEventListener(CorporateRowView.this);
                                    }
                                } else {
                                    checkBox.setChecked(true);

                                    if (null != getEventListener(CorporateRowView.this)) {
                                        getEventListener(CorporateRowView.this);
                                        getEventListener(CorporateRowView.this);
                                    }
                                }
                            }
                        }

                        final int action = event.getAction();
                        switch (action & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_DOWN: {
                            view.setPressed(true);

                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_OUTSIDE: {
                            view.setPressed(false);
                            break;
                        }
                        }
                        return true;
                    }
                });
            }
            else {
                // DISABLED_CHECK_BOX gets a non-interactive wrapper with no touch listener, and
                // this code gives its checkbox no id. setRowSelection also has no branch for this
                // row type.
                layoutWithBckground.setClickable(false);
                layoutWithBckground.setFocusable(false);
                layoutWithBckground
                        .setFocusableInTouchMode(false);

                final CheckBox disabledCheckBox = (CheckBox) inflater
                        .inflate(ItemFlags.disabledCheckBoxLayout, null);
                disabledCheckBox.setBackgroundColor(0x00000000);
                disabledCheckBox.setClickable(false);
                disabledCheckBox.setFocusable(false);
                disabledCheckBox.setFocusableInTouchMode(false);                
                disabledCheckBox.setEnabled(false);                
                layoutWithBckground.addView(disabledCheckBox);
            }        

            rowContainer.addView(layoutWithBckground);
            
            // The optional status icon sits between the checkbox wrapper and the text, 4 dp from
            // the wrapper.
            if (showSIcon) {
                ImageView statusImageView = new ImageView(this.context);
                statusImageView.setId(StyleableIds.ViewIds.statusIconId);

                statusImageView.setImageResource(StatusDrawables.pendingIcon);
                LinearLayout.LayoutParams statusIconLp = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                statusIconLp.gravity = Gravity.CENTER_VERTICAL;

                statusIconLp.leftMargin = (int) (4 * this.context
                        .getResources().getDisplayMetrics().density + 0.5f);
                rowContainer.addView(statusImageView, statusIconLp);
            }

            // contentLayout is weighted to take the width between the checkbox part and the arrow
            // that ends every checkbox row.
            contentLayout = new LinearLayout(this.context);
            LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            contentLayout.setLayoutParams(contentLayoutLP);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // status ikonu varsa sol bosluk daha kucuk
            int pR = (int) ((showSIcon ? 4 : 8) * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            contentLayout.setPadding(pR, (int) (11 * this.context
                    .getResources().getDisplayMetrics().density + 0.5f),
                    (int) (10 * this.context.getResources()
                            .getDisplayMetrics().density + 0.5f), (int) (11 * this.context.getResources()
                            .getDisplayMetrics().density + 0.5f));

            // contentLayout here is clickable with its own listener, so touching the text area
            // does not toggle the checkbox; only the wrapper does.
            contentLayout.setClickable(true);
            contentLayout.setFocusable(true);
            contentLayout.setFocusableInTouchMode(true);
            contentLayout.setBackgroundResource(0);

            // Same pattern as the other listeners: it consumes every event and sets the pressed
            // state by hand.
            contentLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (1 == event.getAction()) {
                        if (null != getEventListener(CorporateRowView.this)) {
                            getEventListener(CorporateRowView.this);
                        }
                    }

                    final int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        view.setPressed(true);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE: {
                        view.setPressed(false);
                        break;
                    }
                    }
                    return true;
                }
            });

            rowContainer.addView(contentLayout);
            // Every checkbox row, enabled or disabled, ends with an arrow, whatever the showArrow
            // attribute says.
            rowContainer.addView(createArrowView());
        }
        else if (RowType.RADIO == rType || RowType.DISABLED_RADIO == rType) {
            // rPadding becomes contentLayout's right padding (16 dp). The wrapper around the radio
            // uses 7 dp sides and centres it vertically.
            int rPadding = (int) (16 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            
            rowContainer.setPadding(0, 0, 0, 0);
            rowContainer.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout layoutWithBckground = new LinearLayout(this.context);
            LayoutParams layoutWithBckgroundLP = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            layoutWithBckground.setLayoutParams(layoutWithBckgroundLP);
            int pLeftRight = (int) (7 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            layoutWithBckground.setPadding(pLeftRight, 0, pLeftRight, 0);
            layoutWithBckground.setGravity(Gravity.CENTER_VERTICAL);
            
            // For RADIO the wrapper is interactive and the radio button is disabled and
            // non-focusable, as with the checkbox. It therefore changes only through the wrapper's
            // listener or setRowSelection.
            if (RowType.RADIO == rType) {
            	final RadioButton radio = (RadioButton) inflater.inflate(ItemFlags.radioButtonLayout, null);
                layoutWithBckground.setClickable(true);
                layoutWithBckground.setFocusable(true);
                layoutWithBckground.setFocusableInTouchMode(true);
                radio.setId(StyleableIds.ViewIds.radioButtonId);
                radio.setBackgroundColor(0x00000000);

                radio.setClickable(false);
                radio.setFocusable(false);
                radio.setFocusableInTouchMode(false);                
                radio.setEnabled(false);

                // The radio fills the wrapper's height.
                layoutWithBckground.addView(radio, new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT));
            }
            else {
                layoutWithBckground.setClickable(false);
                layoutWithBckground.setFocusable(false);
                layoutWithBckground.setFocusableInTouchMode(false);
                
                final RadioButton disabledRadio = (RadioButton) inflater.inflate(ItemFlags.disabledRadioButtonLayout, null);
                disabledRadio.setBackgroundColor(0x00000000);
                disabledRadio.setClickable(false);
                disabledRadio.setFocusable(false);
                disabledRadio.setFocusableInTouchMode(false);                
                disabledRadio.setEnabled(false);

                layoutWithBckground.addView(disabledRadio, new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.MATCH_PARENT));
            }

            // This listener is attached for both RADIO and DISABLED_RADIO. On ACTION_UP it only
            // ever checks the radio, never unchecks it, so deselection has to come from
            // setRowSelection(false). The radio's parent is a plain LinearLayout, so no RadioGroup
            // unchecks the radios of other rows.
            layoutWithBckground.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (1 == event.getAction()) {
                        View radioView = view.findViewById(StyleableIds.ViewIds.radioButtonId);
                        if (null != radioView && radioView instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) radioView;
                            radioButton.setChecked(true);

                            if (null != getEventListener(CorporateRowView.this)) {
                                getEventListener(CorporateRowView.this);
                            }
                        }
                    }

                    final int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        view.setPressed(true);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE: {
                        view.setPressed(false);
                        break;
                    }
                    }
                    return true;
                }
            });
            // The wrapper is added before the status icon and contentLayout, so the order is
            // radio, icon, text, then the optional arrow.
            rowContainer.addView(layoutWithBckground);
            
            if (showSIcon) {
                ImageView statusImageView = new ImageView(this.context);
                statusImageView.setId(StyleableIds.ViewIds.statusIconId);

                statusImageView.setImageResource(StatusDrawables.pendingIcon);
                LinearLayout.LayoutParams statusIconLp = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                statusIconLp.gravity = Gravity.CENTER_VERTICAL;

                statusIconLp.leftMargin = (int) (4 * this.context
                        .getResources().getDisplayMetrics().density + 0.5f);
                rowContainer.addView(statusImageView, statusIconLp);
            }

            // Width 0 with weight 1 gives contentLayout exactly the width left over after the
            // wrapper, the status icon and the optional arrow are measured.
            contentLayout = new LinearLayout(this.context);
            LinearLayout.LayoutParams contentLayoutLP = new LinearLayout.LayoutParams(
                    0, LayoutParams.WRAP_CONTENT, 1);
            contentLayout.setLayoutParams(contentLayoutLP);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            int pR = (int) (8 * this.context.getResources()
                    .getDisplayMetrics().density + 0.5f);
            contentLayout.setPadding(pR, (int) (11 * this.context
                    .getResources().getDisplayMetrics().density + 0.5f),
                    rPadding, (int) (11 * this.context.getResources()
                            .getDisplayMetrics().density + 0.5f));

            contentLayout.setClickable(true);
            contentLayout.setFocusable(true);
            contentLayout.setFocusableInTouchMode(true);
            // Unlike the checkbox rows, the radio row's text area gets its own background
            // drawable.
            contentLayout.setBackgroundResource(RadioDrawables.radioRowBackground);

            contentLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    if (1 == event.getAction()) {
                        // On release, the radio is searched for in contentLayout's parent,
                        // rowContainer, because the radio lives in the sibling wrapper, not inside
                        // contentLayout.
                        View parentView = (View) view.getParent();

                        View radioView = parentView.findViewById(StyleableIds.ViewIds.radioButtonId);
                        if (null != radioView && radioView instanceof RadioButton) {
                            if (null != getEventListener(CorporateRowView.this)) {
                                getEventListener(CorporateRowView.this);
                            }
                        }
                    }

                    final int action = event.getAction();
                    switch (action & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN: {
                        view.setPressed(true);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE: {
                        view.setPressed(false);
                        break;
                    }
                    }
                    return true;
                }
            });

            rowContainer.addView(contentLayout);
            
            // Only the radio rows honour the showArrow attribute.
            if (showArrow) {
            	ImageView arrowImg = createArrowView();
            	rowContainer.addView(arrowImg);
			}
        }

        // Adding rowContainer last places it below the inflated layout in this vertical view.
        addView(rowContainer);
    }

    /**
     * Set corporate row view event listener
     * 
     * @param eventListener CorporateEventListener
     */
    public void setCorporateEventListener(CorporateEventListener eventListener) {
        // Replaces any earlier listener. Passing null clears it, and getEventListener then returns
        // null.
        this.eventListener = eventListener;
    }

    /**
     * Set row as no title.
     * 
     * @param noTitle boolean
     */
    public void setNoTitle(boolean noTitle) {
        // Takes effect on the next setDataList call. When false, the first item becomes a single
        // 17 sp black line showing its value. When true, the first item becomes an ordinary
        // label/value pair.
        this.noTitle = noTitle;
    }

    /**
     * Set double label row as no title parameters
     * 
     * @param noTitleWithTwoLabel boolean
     */
    public void setNoTitleWithTwoLabel(boolean noTitleWithTwoLabel) {
        // When true and titleWithTwoLabel is false, the first item in setDataList becomes a
        // label/value pair whose label defaults to 14 sp.
        this.noTitleWithTwoLabel = noTitleWithTwoLabel;
    }

    /**
     * Set double label row as first title show parameters
     * 
     * @param titleWithTwoLabel boolean
     */
    public void setTitleWithTwoLabel(boolean titleWithTwoLabel) {
        // Takes precedence over the other two flags for the first item, which then gets a
        // label/value pair whose label defaults to 17 sp instead of 14.
        this.titleWithTwoLabel = titleWithTwoLabel;
    }
    
    
    /**
     * Set view text and properties with list of RowItem
     * 
     * @param list ArrayList<RowItem>
     */
    @Deprecated
    public void setDataList(ArrayList<RowItem> list) {
        // Rebuilds contentLayout from scratch: its children are removed, then each RowItem adds
        // one child in list order. Only index 0 can take the forms chosen by the title flags;
        // every later item becomes a horizontal label/value pair. Example with three items and all
        // flags false: item 0 becomes one 17 sp black line showing its value (its title is not
        // shown), and items 1 and 2 become label/value pairs. An empty list leaves contentLayout
        // empty.
        rowItems = list;
        contentLayout.removeAllViews();

        contentLayout.removeAllViews();
        int i = 0;
        for (RowItem rowItem : list) {
            String title = rowItem.title;
            String value = rowItem.value;
            // Sizes and colors use -1 as "not set": sizes then take each branch's default, and
            // colors fall back to defaultTextColor. A color of exactly -1, which is opaque white
            // (0xFFFFFFFF), is therefore treated as unset.
            int labelTextColor = rowItem.labelTextColor;
            int valueTextColor = rowItem.valueTextColor;
            int labelTextSize = rowItem.labelTextSize;
            int valueTextSize = rowItem.valueTextSize;

            // First item with titleWithTwoLabel. The label wraps its text with 15 dp right
            // padding, and the value takes the rest on one right-aligned, ellipsized line. Default
            // sizes are 17 sp for the label and 14 sp for the value. Title and value are set as
            // plain text, not parsed as HTML.
            if (0 == i && titleWithTwoLabel) {
                LinearLayout layout2Label = new LinearLayout(this.context);
                // Ids here come from each view's hash code, not from fixed resource ids, so these
                // views cannot be looked up by a constant id the way checkBoxId or tickIconId can.
                layout2Label.setId(layout2Label.hashCode());
                layout2Label.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                layout2Label.setLayoutParams(layoutParams);
                // 0 dp times density plus 0.5 truncates to 0, so this top padding is zero.
                int more = (int) (0 * this.context.getResources()
                        .getDisplayMetrics().density + 0.5f);
                layout2Label.setPadding(0, more, 0, 0);

                TextView label = new TextView(this.context);
                label.setId(label.hashCode());
                LinearLayout.LayoutParams mLP = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                label.setLayoutParams(mLP);
                more = (int) (15 * this.context.getResources()
                        .getDisplayMetrics().density + 0.5f);
                label.setPadding(0, 0, more, 0);
                label.setText(title);
                if (labelTextSize != -1) {
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
                }
                else {
                    // set label
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }
                FontUtils.setTextViewRegularFont(label);
                label.setTextColor(defaultTextColor);

                TextView valueTV = new TextView(this.context);
                valueTV.setId(valueTV.hashCode());
                LinearLayout.LayoutParams dataTextLP = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
                valueTV.setLayoutParams(dataTextLP);
                valueTV.setText(value);
                if (valueTextSize != -1) {
                    valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueTextSize);
                }
                else {
                    valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                
                if (-1 != labelTextColor) {
                    label.setTextColor(labelTextColor);
                }
                else {
                    label.setTextColor(defaultTextColor);
                }
                
                if (-1 != valueTextColor) {
                    valueTV.setTextColor(valueTextColor);
                }
                else {
                    valueTV.setTextColor(defaultTextColor);
                }
                valueTV.setEllipsize(TruncateAt.END);
                valueTV.setSingleLine(true);
                valueTV.setGravity(Gravity.RIGHT);
                layout2Label.addView(label);
                layout2Label.addView(valueTV);
                contentLayout.addView(layout2Label);
            }
            else if (0 == i && noTitleWithTwoLabel) {
                LinearLayout layout2Label = new LinearLayout(this.context);
                layout2Label.setId(layout2Label.hashCode());
                layout2Label.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                layout2Label.setLayoutParams(layoutParams);
                int more = (int) (0 * this.context.getResources().getDisplayMetrics().density + 0.5f);
                layout2Label.setPadding(0, more, 0, 0);
                
                TextView label = new TextView(this.context);
                label.setId(label.hashCode());
                LinearLayout.LayoutParams mLP = new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT);
                label.setLayoutParams(mLP);
                more = (int) (15 * this.context.getResources().getDisplayMetrics().density + 0.5f);
                label.setPadding(0, 0, more, 0);
                label.setText(title);
                if (labelTextSize != -1) {
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
                }
                else {
                    // set label
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                FontUtils.setTextViewRegularFont(label);
                label.setTextColor(defaultTextColor);

                TextView valueTV = new TextView(this.context);
                valueTV.setId(valueTV.hashCode());
                LinearLayout.LayoutParams dataTextLP = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
                valueTV.setLayoutParams(dataTextLP);
                valueTV.setText(value);
                if (valueTextSize != -1) {
                    valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueTextSize);
                }
                else {
                    valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                
                if (-1 != labelTextColor) {
                    label.setTextColor(labelTextColor);
                }
                else {
                    label.setTextColor(defaultTextColor);
                }
                
                if (-1 != valueTextColor) {
                    valueTV.setTextColor(valueTextColor);
                }
                else {
                    valueTV.setTextColor(defaultTextColor);
                }
                valueTV.setEllipsize(TruncateAt.END);
                valueTV.setSingleLine(true);
                valueTV.setGravity(Gravity.RIGHT);

                layout2Label.addView(label);
                layout2Label.addView(valueTV);
                contentLayout.addView(layout2Label);
            }
            else if (0 == i && !noTitle) {
                TextView textView = new TextView(this.context);
                textView.setId(textView.hashCode());
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params2);
                textView.setText(value);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                FontUtils
                        .setTextViewRegularFont(textView);
                textView.setTextColor(Color.BLACK);
                textView.setEllipsize(TruncateAt.END);
                textView.setSingleLine(true);
                contentLayout.addView(textView);
            }
            else {
                // Generic label/value pair for every later item, and for item 0 when noTitle is
                // true. Title and value go through Html.fromHtml, so markup in them is rendered,
                // and a null title or value shows a string-table text instead. Both sizes are
                // fixed at 14 sp; the RowItem size fields are not read here.
                LinearLayout layout2Label = new LinearLayout(this.context);
                layout2Label.setId(layout2Label.hashCode());
                layout2Label.setOrientation(HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                layout2Label.setLayoutParams(layoutParams);
                int more = (int) (0 * this.context.getResources()
                        .getDisplayMetrics().density + 0.5f);
                layout2Label.setPadding(0, more, 0, 0);

                TextView label = new TextView(this.context);
                label.setId(label.hashCode());
                LinearLayout.LayoutParams mLP;
                // With singleLineLabel, the label gets width 0 and weight 1, so it absorbs the
                // spare width and is cut with an ellipsis, while the value keeps its natural
                // width. Otherwise the label wraps its text and the weighted value takes the rest
                // and is ellipsized.
                if (singleLineLabel) {
                    mLP = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                    label.setSingleLine(true);
                    label.setEllipsize(TruncateAt.END);
                }
                else {
                    mLP = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                
                label.setLayoutParams(mLP);
                more = (int) (15 * this.context.getResources()
                        .getDisplayMetrics().density + 0.5f);
                label.setPadding(0, 0, more, 0);
                String emptyText = StringTable.get(9803);
                if (title != null) {
                    label.setText(Html.fromHtml(title));
                }
                else {
                    label.setText(emptyText);
                }
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                label.setGravity(Gravity.CENTER_VERTICAL);

                label.setTextColor(defaultTextColor);

                TextView valueTV = new TextView(this.context);
                valueTV.setId(valueTV.hashCode());
                LinearLayout.LayoutParams dataTextLP;
                if (singleLineLabel) {
                    dataTextLP = new LinearLayout.LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT);
                }
                else {
                    dataTextLP = new LinearLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT, 1);
                    valueTV.setEllipsize(TruncateAt.END);
                }                
                dataTextLP.gravity = Gravity.CENTER_VERTICAL;
                valueTV.setLayoutParams(dataTextLP);
                
                if (value != null) {
                    valueTV.setText(Html.fromHtml(value));
                }
                else {
                    valueTV.setText(emptyText);
                }
                valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

                valueTV.setGravity(Gravity.CENTER_VERTICAL);

                if (-1 != labelTextColor) {
                    label.setTextColor(labelTextColor);
                }
                else {
                    label.setTextColor(defaultTextColor);
                }
                if (-1 != valueTextColor) {
                    valueTV.setTextColor(valueTextColor);
                }
                else {
                    valueTV.setTextColor(defaultTextColor);
                }

                // The value is forced onto one line and aligned to the right of its slot.
                valueTV.setSingleLine(true);
                valueTV.setGravity(Gravity.RIGHT);            
                
                layout2Label.addView(label);
                layout2Label.addView(valueTV);
                contentLayout.addView(layout2Label);
            }
            // i counts items, so only the first one can take the title forms above.
            i++;
        }

    }
    
    /**
     * Builds a trailing arrow image that is vertically centred with a 10 dp right margin, the
     * drawable set as its background. Each call creates a new view with its own LayoutParams, so
     * several rows or slots never share one.
     */
    private ImageView createArrowView() {
    	LinearLayout.LayoutParams statusIconLp = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        statusIconLp.gravity = Gravity.CENTER_VERTICAL;

		// Zero-dp margins round to 0 px; only the right margin of 10 dp is non-zero.
		int leftM = (int) (0 * context.getResources().getDisplayMetrics().density + 0.5f);
		int topM = (int) (0 * context.getResources().getDisplayMetrics().density + 0.5f);
		int rightM = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
		int bottomM = (int) (0 * context.getResources().getDisplayMetrics().density + 0.5f);	

		statusIconLp.setMargins(leftM, topM, rightM, bottomM);
        
    	ImageView arrowImg = new ImageView(getContext());
    	arrowImg.setLayoutParams(statusIconLp);
        arrowImg.setVisibility(View.VISIBLE); 
        arrowImg.setBackgroundResource(RowDrawables.arrowIcon); 
		return arrowImg;
	}
    
    /**
     * Set row status indicator via @see{StatusType}
     * 
     * @param statusType StatusType
     */
    public void setRowStatusIndicator(StatusType statusType) {
        // Acts only after setWithStatusIndicator(true), and only when a view with statusIconId
        // exists. The constructor creates one only with the showStatusIcon attribute, on plain,
        // plain-without-touch, tick-arrow-click, checkbox or radio rows. NONE hides the icon with
        // INVISIBLE so its space stays reserved; any other value shows it and swaps the drawable.
        // statusType must not be null, since switching on a null enum throws NullPointerException.
        if (withStatusIndicator) {
            View view = findViewById(StyleableIds.ViewIds.statusIconId);
            if (null != view && view instanceof ImageView) {
                ImageView statusIndicatorImageView = (ImageView) view;
                statusIndicatorImageView.setVisibility(View.VISIBLE);
                switch (statusType) {
                case PENDING:
                    statusIndicatorImageView
                            .setImageResource(StatusDrawables.pendingIcon);
                    break;
                case FAILED:
                    statusIndicatorImageView
                            .setImageResource(StatusDrawables.failedIcon);
                    break;
                case OK:
                    statusIndicatorImageView.setImageResource(StatusDrawables.okIcon);
                    break;
                case OK_GREY:
                    statusIndicatorImageView.setImageResource(StatusDrawables.okGreyIcon);
                    break;
                case NONE:
                    statusIndicatorImageView.setVisibility(View.INVISIBLE);
                    break;
                }
            }
        }
    }

    /**
     * @param selection
     *            boolean
     */
    public void setRowSelection(boolean selection) {
        // Applies to CHECK_BOX, RADIO, PLAIN_WITH_TICK and PLAIN_WITH_TICK_AND_ARROW rows; other
        // types are ignored. The checkbox and radio are set directly from code, without going
        // through the touch listeners. The tick is shown or hidden with INVISIBLE so it keeps its
        // space. The tick branch expects the tick image to exist, which for PLAIN_WITH_TICK holds
        // only when tickStyle was 1.
        if (RowType.CHECK_BOX == rowType) {
            View view = findViewById(StyleableIds.ViewIds.checkBoxId);
            if (null != view && view instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) view;
                checkBox.setChecked(selection);
            }
        }
        else if (RowType.RADIO == rowType) {
            View view = findViewById(StyleableIds.ViewIds.radioButtonId);
            if (null != view && view instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) view;
                radioButton.setChecked(selection);
            }
        }
        else if (RowType.PLAIN_WITH_TICK == rowType || RowType.PLAIN_WITH_TICK_AND_ARROW == rowType) {
            View view = findViewById(StyleableIds.ViewIds.tickIconId);
            if (selection) {
                view.setVisibility(View.VISIBLE);
            }
            else {
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Set row select.
     * 
     * @param selectable boolean
     */
    public void setSelectable(boolean selectable) {
        // Sets clickability and focus on both this view and rowContainer. The touch listeners
        // attached in the constructor stay in place and are still called, since Android dispatches
        // to an OnTouchListener whenever the view is enabled, whether or not it is clickable.
        setClickable(selectable);
        setFocusable(selectable);
        setFocusableInTouchMode(selectable);

        rowContainer.setClickable(selectable);
        rowContainer.setFocusable(selectable);
        rowContainer.setFocusableInTouchMode(selectable);
    }
	
    /**
     * Resolves, for each IdListClass in order, the label, value and image views inside
     * convertView; an id of -1 yields a null field. The result holds one view model per entry at
     * the same index, which is what bindViewModels relies on when it pairs items with view models
     * by position.
     */
    public static ArrayList<LabelValueTextViewModel> createViewModels(View convertView, ArrayList<IdListClass> idLists) {

		ArrayList<LabelValueTextViewModel> viewModels = new ArrayList<LabelValueTextViewModel>();
        for (int i = 0; i < idLists.size(); i++) {
            LabelValueTextViewModel viewModel = new LabelValueTextViewModel();
            viewModel.labelTextView = (-1 != idLists.get(i).labelId) ? (TextView) convertView
                    .findViewById(idLists.get(i).labelId)
                    : null;
            viewModel.valueTextView = (-1 != idLists.get(i).valueId) ? (TextView) convertView
                    .findViewById(idLists.get(i).valueId)
                    : null;
            viewModel.drawableImg = (-1 != idLists.get(i).imageId) ? (ImageView) convertView
                    .findViewById(idLists.get(i).imageId)
                    : null;

            viewModels.add(viewModel);
        }        
		return viewModels;
	}

    /**
     * set row select for static viewHolder
     * 
     * @param view View
     * @param selection boolean
     */
    public static void setRowSelection(View view, boolean selection) {
        // Static variant for recycled rows. A CheckBox or RadioButton gets its checked state set,
        // and any other ImageView is treated as a tick and shown or hidden. Null and other views
        // are ignored. RadioButton and CheckBox are separate CompoundButton subclasses, so at most
        // one of the first two checks matches.
        if (null != view && view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            checkBox.setChecked(selection);
        }
        if (null != view && view instanceof RadioButton) {
            RadioButton radioButton = (RadioButton) view;
            radioButton.setChecked(selection);
        }
        else if (null != view && view instanceof ImageView) {
            if (selection) {
                view.setVisibility(View.VISIBLE);
            }
            else {
                view.setVisibility(View.INVISIBLE);
            }

        }
    }
	
	/**
     * Set single line label
     * 
     * @param singleLineLabel boolean
     */
    public void setSingleLineLabel(boolean singleLineLabel) {
    	this.singleLineLabel = singleLineLabel;
    }
	
	/**
	 * Set row status indicator for the row. 
	 * Status indicator on the left side can be enabled via @param withStatusIndicator
	 * @param withStatusIndicator boolean 
	 */
	public void setWithStatusIndicator(boolean withStatusIndicator) {
		// Must be called with true before setRowStatusIndicator has any effect. It does not create
		// a status icon; only the constructor's showStatusIcon attribute does that.
		this.withStatusIndicator = withStatusIndicator;
	}
	
	/**
	 * Writes items into viewModels by position and returns the same list. viewModels must have at
	 * least as many entries as items, or viewModels.get throws IndexOutOfBoundsException; extra
	 * view models are left unchanged. The no-title branch reads only labelTextView, while the
	 * twoLabel and generic branches also read valueTextView. Each field a branch uses must be
	 * non-null. As in setDataList, only index 0 can take the twoLabel or no-title forms.
	 */
	public static ArrayList<LabelValueTextViewModel> bindViewModels(ArrayList<LabelValueTextViewModel> viewModels,
			ArrayList<RowItem> items) {
		int i = 0;
        for (RowItem rowItem : items) {
            // viewModels.get(i) pairs each item with the view model at the same position as its
            // IdListClass in createViewModels.
            LabelValueTextViewModel viewModel = viewModels.get(i);
            
            String title = rowItem.title;
            String value = rowItem.value;
            boolean valueBold = rowItem.valueBold;
            Drawable drawable = rowItem.drawable;
            int labelTextColor = rowItem.labelTextColor;
            int valueTextColor = rowItem.valueTextColor;
            int labelTextSize = rowItem.labelTextSize;
            int valueTextSize = rowItem.valueTextSize;
            boolean twoLabel = rowItem.twoLabel;
            boolean hasTitle = rowItem.hasTitle;
            boolean accountLabel = rowItem.accountLabel;
                                	
            // First item with twoLabel: plain text, not HTML, with both sizes defaulting to 14 sp
            // and the value on one right-aligned, ellipsized line. Unlike the generic branch, a -1
            // label color leaves the label's current color as it is instead of resetting it to
            // defaultTextColor. A recycled view therefore keeps the label color it already had.
            if (0 == i && twoLabel) {
            	TextView labelTextView = viewModel.labelTextView;
            	// set label
                labelTextView.setText(title);
                if (labelTextSize != -1) {
                	labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, labelTextSize);
                }
                else {
                	labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                FontUtils.setTextViewRegularFont(labelTextView);
                
                // set value
                TextView valueTextView = viewModel.valueTextView;
                if (valueBold) {
                	FontUtils.setTextViewRegularFont(valueTextView);
                }
                valueTextView.setText(value);
                if (valueTextSize != -1) {
                	valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, valueTextSize);
                }
                else {
                	valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                }
                
                if (-1 != labelTextColor) {
                	labelTextView.setTextColor(labelTextColor);
                }
                if (-1 != valueTextColor) {
                	valueTextView.setTextColor(valueTextColor);
                }
                else {
                	valueTextView.setTextColor(defaultTextColor);
                }
                valueTextView.setEllipsize(TruncateAt.END);
                valueTextView.setSingleLine(true);
                valueTextView.setGravity(Gravity.RIGHT);
                
                // ilk label icin icon gosterilsin mi diye kontrol...
                if (null != viewModel.drawableImg) {        		
                	ImageView arrowImageView = viewModel.drawableImg;
        			if (null != drawable) {
        				arrowImageView.setImageDrawable(drawable);         				 
        				if (rowItem.drawableVisible) {
        					arrowImageView.setVisibility(View.VISIBLE);
        				}
        				else {
        					arrowImageView.setVisibility(View.INVISIBLE);
        				}        					
        			}
        		}
            } else if (0 == i && !hasTitle) {
            	TextView labelTextView = viewModel.labelTextView;
            	labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            	FontUtils.setTextViewRegularFont(labelTextView);
            	labelTextView.setTextColor(Color.BLACK);
            	labelTextView.setEllipsize(TruncateAt.END);
            	labelTextView.setSingleLine(true);
            	labelTextView.setText(value);                
            }
            else {
            	TextView labelTextView = viewModel.labelTextView;
            	// Generic form: title and value are rendered through Html.fromHtml, and a null one
            	// shows a string-table text. Text sizes are not set here, so the views keep the
            	// sizes from their layout or from an earlier binding.
            	String emptyText = StringTable.get(9802);
            	
            	if (title != null) {
            		labelTextView.setText(Html.fromHtml(title));
                }
                else {
                	labelTextView.setText(emptyText);
                }

            	TextView valueTextView = viewModel.valueTextView;
            	if (valueBold) {
                	FontUtils.setTextViewRegularFont(valueTextView);
                }
                if (value != null) {
                	valueTextView.setText(Html.fromHtml(value));
                }
                else {
                	valueTextView.setText(emptyText);
                }
                
                if (-1 != labelTextColor) {
                	labelTextView.setTextColor(labelTextColor);
                }
                else {
                	labelTextView.setTextColor(defaultTextColor);
                }
                if (-1 != valueTextColor) {
                	valueTextView.setTextColor(valueTextColor);
                }
                else {
                	valueTextView.setTextColor(defaultTextColor);
                }
                
                // value icin icon gosterilsin mi diye kontrol...
                if (null != viewModel.drawableImg) {        		
                	ImageView arrowImageView = viewModel.drawableImg;
            		if (null != drawable) {
        				arrowImageView.setImageDrawable(drawable); 
        				if (rowItem.drawableVisible) {
        					arrowImageView.setVisibility(View.VISIBLE);
        				}
        				else {
        					arrowImageView.setVisibility(View.INVISIBLE);
        				}
        			}
            	}
                
                // account label: label normal ve 14sp, value siyah olur..		
                if (accountLabel) {
                	// Runs after the color handling above, so for account labels the black value
                	// color always wins over valueTextColor, and the label is reset to 14 sp with
                	// a normal typeface.
                	labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                	labelTextView.setTypeface(null, Typeface.NORMAL);                		
                	valueTextView.setTextColor(Color.BLACK);
                }
            }
            i++;
        }
		return viewModels;
	}

    /**
     * Returns the event listener of the given row.
     */
    static CorporateEventListener getEventListener(CorporateRowView view) {
        // Static accessor the anonymous touch listeners use to reach the listener of the row they
        // belong to. It returns null until setCorporateEventListener has been called.
        return view.eventListener;
    }
	
/**
     * Indicate what type of row is built
     */
    public enum RowType {
        /**
         * The int values are what the rowType XML attribute carries. The constructor matches them
         * one by one, so a new constant needs both a value here and a branch there, or it is built
         * as PLAIN.
         */
        PLAIN(0), PLAIN_WITH_TICK(1), CHECK_BOX(2), RADIO(3), DISABLED_CHECK_BOX(
                4), DISABLED_RADIO(5), PLAIN_WITHOUT_TOUCH_EVENT(6), PLAIN_WITH_TICK_AND_ARROW(7), PLAIN_WITH_TICK_AND_ARROW_AND_CLICK(8);

        private final int value;

        private RowType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    /**
     * Status type for status row list
     */
    public enum StatusType {
        /**
         * NONE is -1 and the others count up from 0. setRowStatusIndicator switches on the
         * constant itself, not on these values.
         */
        NONE(-1), PENDING(0), FAILED(1), OK(2), OK_GREY(3);

        private final int value;

        private StatusType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }
    
}
