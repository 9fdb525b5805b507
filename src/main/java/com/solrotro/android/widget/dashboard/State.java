/*
 * The two states a card container moves between when expanding and collapsing.
 */
package com.solrotro.android.widget.dashboard;

public enum State {

    COLLAPSED,
    EXPANDED
}
