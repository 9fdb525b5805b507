package com.solrotro.android.widget.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garantibank.cepsubesiro.R;

import core.GroupHandler;

/**
 * Dashboard specific card container.
 */
public class NotificationContainer extends LinearLayout implements GroupHandler.Member {

    // flag indicating whether the card container is expanded by default
    private boolean expandedByDefault = true;

    // represents card state, either collapsed or expanded
    private State state = State.EXPANDED;

    // caches inflater
    private LayoutInflater inflater;

    public NotificationContainer(Context paramContext) {
        this(paramContext, null);
    }

    /**
     * Only inflates the shared layout attached to this view; no title, state or card setup is done
     * here.
     */
    public NotificationContainer(Context paramContext, AttributeSet paramAttrSet) {
        super(paramContext, paramAttrSet);

        // initialize inflater
        this.inflater = LayoutInflater.from(paramContext);

        // parent container
        ViewGroup container = (ViewGroup) inflater.inflate(R.layout.card_container, this, true);
    }
}
