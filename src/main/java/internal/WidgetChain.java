/*
 * Walks a chain of constraint widgets from root along one orientation (0 horizontal, 1 vertical)
 * and gathers what chain layout needs. That means successor links, sizes, margins,
 * match-constraint widgets with their weights, and the first and last visible members.
 * computeChain does all of this in one pass. Its totals are fields that are never reset, so a
 * second call on the same instance adds to the earlier values.
 */
package internal;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.ArrayList;

public final class WidgetChain
{
    private boolean isRtl;
    private int orientation;
    protected boolean hasOffset;
    protected boolean hasPositive;
    protected boolean hasNegative;
    protected ConstraintWidget root;
    protected ConstraintWidget endWidget;
    /**
     * Sum of positive weights only, over match-constraint widgets of any counted default.
     */
    protected float totalWeight;
    protected ArrayList<ConstraintWidget> matchWidgets;
    protected int matchCount;
    protected ConstraintWidget chainHead;
    protected boolean isFullyChained;
    /**
     * Sum of every visible widget's start and end margins, outer ones included.
     */
    int totalSize;
    protected ConstraintWidget firstMatch;
    protected ConstraintWidget lastInChain;
    protected int iterations;
    boolean resolved;
    boolean isValid;
    /**
     * Fixed sizes plus margins of visible widgets, minus the first visible widget's start margin
     * and the last one's end margin.
     */
    int sumSize;
    int visitCount;
    protected ConstraintWidget firstVisible;
    protected ConstraintWidget lastWidget;
    
    public WidgetChain(final ConstraintWidget root, final int orientation, final boolean isRtl) {
        this.totalWeight = 0.0f;
        this.root = root;
        this.orientation = orientation;
        this.isRtl = isRtl;
    }
    
    final void computeChain() {
        // Index of the start anchor for this orientation in mListAnchors; n + 1 is the end anchor.
        final int n = this.orientation * 2;
        ConstraintWidget endWidget = this.root;
        this.isValid = true;
        ConstraintWidget root = endWidget;
        boolean b = false;
        while (!b) {
            ++this.iterations;
            // Old links are cleared on every widget, gone ones too, so only the links set in this
            // pass survive.
            endWidget.mNextChainWidget[this.orientation] = null;
            endWidget.mListNextMatchConstraintsWidget[this.orientation] = null;
            if (endWidget.mVisibility != 8) {
                ++this.visitCount;
                final ConstraintWidget.DimensionBehaviour behaviour;
                if (this.orientation == 0) {
                    behaviour = endWidget.mListDimensionBehaviors[0];
                }
                else if (this.orientation == 1) {
                    behaviour = endWidget.mListDimensionBehaviors[1];
                }
                else {
                    behaviour = null;
                }
                // Widgets sized by constraints add no size of their own, only margins. Example:
                // visible widths 100 and 50 with margins of 8 on every side give sumSize 182
                // before the outer margins are taken off and 166 after, while totalSize is 32.
                if (behaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    final int length;
                    if (this.orientation == 0) {
                        length = (endWidget.mVisibility != 8) ? endWidget.mWidth : 0;
                    }
                    else if (this.orientation == 1 && endWidget.mVisibility != 8) {
                        length = endWidget.mHeight;
                    }
                    else {
                        length = 0;
                    }
                    this.sumSize += length;
                }
                this.sumSize += endWidget.mListAnchors[n].getMargin();
                this.sumSize += endWidget.mListAnchors[n + 1].getMargin();
                this.totalSize += endWidget.mListAnchors[n].getMargin();
                this.totalSize += endWidget.mListAnchors[n + 1].getMargin();
                if (this.firstVisible == null) {
                    this.firstVisible = endWidget;
                }
                this.lastWidget = endWidget;
                if (endWidget.mListDimensionBehaviors[this.orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // Defaults 0, 3 and 2 count as match widgets and join the list linked through
                    // mListNextMatchConstraintsWidget. Only 0 and 3 also go into matchWidgets and
                    // set the weight-sign flags, with a weight of 0 counted as positive.
                    if (endWidget.mResolvedMatchConstraintDefault[this.orientation] == 0 || endWidget.mResolvedMatchConstraintDefault[this.orientation] == 3 || endWidget.mResolvedMatchConstraintDefault[this.orientation] == 2) {
                        ++this.matchCount;
                        final float n2 = endWidget.mWeight[this.orientation];
                        if (n2 > 0.0f) {
                            this.totalWeight += endWidget.mWeight[this.orientation];
                        }
                        if (endWidget.mVisibility != 8 && endWidget.mListDimensionBehaviors[this.orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && (endWidget.mResolvedMatchConstraintDefault[this.orientation] == 0 || endWidget.mResolvedMatchConstraintDefault[this.orientation] == 3)) {
                            if (n2 < 0.0f) {
                                this.hasNegative = true;
                            }
                            else {
                                this.hasPositive = true;
                            }
                            if (this.matchWidgets == null) {
                                this.matchWidgets = new ArrayList<ConstraintWidget>();
                            }
                            this.matchWidgets.add(endWidget);
                        }
                        if (this.firstMatch == null) {
                            this.firstMatch = endWidget;
                        }
                        if (this.lastInChain != null) {
                            this.lastInChain.mListNextMatchConstraintsWidget[this.orientation] = endWidget;
                        }
                        this.lastInChain = endWidget;
                    }
                    if (this.orientation == 0) {
                        // Any nonzero default, minimum or maximum for the chain axis, or any
                        // dimension ratio, marks the chain as not valid.
                        if (endWidget.mMatchConstraintDefaultWidth != 0 || endWidget.mMatchConstraintMinWidth != 0 || endWidget.mMatchConstraintMaxWidth != 0) {
                            this.isValid = false;
                        }
                    }
                    else if (endWidget.mMatchConstraintDefaultHeight != 0 || endWidget.mMatchConstraintMinHeight != 0 || endWidget.mMatchConstraintMaxHeight != 0) {
                        this.isValid = false;
                    }
                    if (endWidget.mDimensionRatio != 0.0f) {
                        this.isValid = false;
                        this.hasOffset = true;
                    }
                }
            }
            if (root != endWidget) {
                // root holds the previous widget here, so this links it forward to the current
                // one.
                root.mNextChainWidget[this.orientation] = endWidget;
            }
            // The next widget is the one whose start anchor points back at this widget's end anchor.
            final ConstraintAnchor target = endWidget.mListAnchors[n + 1].mTarget;
            ConstraintWidget next = null;
            if (target != null) {
                final ConstraintWidget owner = target.mOwner;
                // Without that back-link, or with no end target, the walk stops and endWidget
                // stays the last widget, whose forward link remains null.
                if (owner.mListAnchors[n].mTarget != null && owner.mListAnchors[n].mTarget.mOwner == endWidget) {
                    next = owner;
                }
            }
            if (next == null) {
                next = endWidget;
                b = true;
            }
            root = endWidget;
            endWidget = next;
        }
        if (this.firstVisible != null) {
            this.sumSize -= this.firstVisible.mListAnchors[n].getMargin();
        }
        if (this.lastWidget != null) {
            this.sumSize -= this.lastWidget.mListAnchors[n + 1].getMargin();
        }
        this.endWidget = endWidget;
        // Horizontal chains in right-to-left layouts are headed by the last widget reached; all
        // others by root.
        if (this.orientation == 0 && this.isRtl) {
            this.chainHead = endWidget;
        }
        else {
            this.chainHead = this.root;
        }
        // True only when the counted match widgets include both negative and non-negative weights.
        this.isFullyChained = (this.hasPositive && this.hasNegative);
    }
}
