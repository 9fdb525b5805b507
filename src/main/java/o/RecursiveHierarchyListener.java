/*
 * Installs itself on a ViewGroup and every nested ViewGroup, so children added anywhere in the
 * tree are seen. Each addition applies a font to the parent, then either attaches to a new
 * ViewGroup subtree or applies a bold font to a new Button. Removing a ViewGroup child detaches
 * the listener from that child's whole subtree.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import hooks.android.StringTable;

public final class RecursiveHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public final void onChildViewRemoved(View parent, View child) {
        if (child != null && (child instanceof ViewGroup)) {
            detachRecursively((ViewGroup) child);
        }
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        SingleProcessDataStoreactor2.applyFont(parent, StringTable.get(24835));
        if (child != null && (child instanceof ViewGroup)) {
            attachRecursively((ViewGroup) child);
        } else if (child != null && (child instanceof Button)) {
            SingleProcessDataStoreactor2.applyBoldFont(child, StringTable.get(24836));
        }
    }

    public final void attachRecursively(ViewGroup groupToAttachTo) {
        if (groupToAttachTo != null) {
            // Replaces any hierarchy listener the group already had, since a ViewGroup holds only
            // one.
            groupToAttachTo.setOnHierarchyChangeListener(this);
            for (int i = 0; i < groupToAttachTo.getChildCount(); i++) {
                if (groupToAttachTo.getChildAt(i) != null && (groupToAttachTo.getChildAt(i) instanceof ViewGroup)) {
                    attachRecursively((ViewGroup) groupToAttachTo.getChildAt(i));
                }
            }
        }
    }

    private void detachRecursively(ViewGroup groupToDetachFrom) {
        if (groupToDetachFrom != null) {
            // Clears whatever listener the group holds, including one set by other code.
            groupToDetachFrom.setOnHierarchyChangeListener(null);
            for (int i = 0; i < groupToDetachFrom.getChildCount(); i++) {
                if (groupToDetachFrom.getChildAt(i) != null && (groupToDetachFrom.getChildAt(i) instanceof ViewGroup)) {
                    detachRecursively((ViewGroup) groupToDetachFrom.getChildAt(i));
                }
            }
        }
    }
}
