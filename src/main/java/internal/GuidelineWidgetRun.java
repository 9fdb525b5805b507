/*
 * Places a guideline widget in the constraint layout dependency graph. values links the run's
 * IconCompatParcelizer node to one parent node on the axis picked by orientation, with an offset
 * from relativeBegin or relativeEnd, or marks it for a percent position. read resolves that
 * percent case from its first target, and valueOf copies the resolved value onto the widget.
 */
package internal;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

public final class GuidelineWidgetRun extends WidgetRun {
    public GuidelineWidgetRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        // Sets MediaBrowserCompatCustomActionResultReceiver to null and getValue to false on the
        // widget's HorizontalRun, and calls valueOf on its three nodes.
        HorizontalRun horizontalRun = constraintWidget.read;
        horizontalRun.MediaBrowserCompatCustomActionResultReceiver = null;
        horizontalRun.IconCompatParcelizer.valueOf();
        horizontalRun.read.valueOf();
        horizontalRun.valueOf.valueOf();
        horizontalRun.getValue = false;
        constraintWidget.PlaybackStateCompatCustomAction.F();
        this.write = ((GuidelineWidget) constraintWidget).orientation;
    }

    @Override
    public final void F() {
        this.IconCompatParcelizer.valueOf();
    }

    @Override
    public final void read() {
        // Runs only when RemoteActionCompatParcelizer is set and write is still false, using the
        // first entry of the node's read list.
        if (this.IconCompatParcelizer.RemoteActionCompatParcelizer && !this.IconCompatParcelizer.write) {
            DependencyNode dependencyNode = this.IconCompatParcelizer.read.get(0);
            GuidelineWidget guideline = (GuidelineWidget) this.MediaBrowserCompatItemReceiver;
            // Adding 0.5 before the int cast rounds half up for non-negative values: a target of
            // 250 at percent 0.25 gives 62.5 + 0.5 = 63.
            int position = (int) (dependencyNode.IconCompatParcelizer * guideline.getRelativePercent() + 0.5F);
            this.IconCompatParcelizer.F(position);
        }
    }

    @Override
    public final void values() {
        GuidelineWidget guideline = (GuidelineWidget) this.MediaBrowserCompatItemReceiver;
        int relativeBegin = guideline.getRelativeBegin();
        int relativeEnd = guideline.getRelativeEnd();
        guideline.getRelativePercent();
        // Orientation 1 uses nodes under the parent's getQueueId.read and the widget's read run;
        // any other value uses the PlaybackStateCompatCustomAction counterparts.
        if (guideline.orientation == 1) {
            // relativeBegin takes precedence over relativeEnd; -1 marks either as unset, and with
            // both unset the percent branch applies.
            if (relativeBegin != -1) {
                this.IconCompatParcelizer.read.add(this.MediaBrowserCompatItemReceiver.getQueueId.read.IconCompatParcelizer);
                // Each target goes into this node's read list and this node into the target's F
                // list, so every link is kept two-way.
                this.MediaBrowserCompatItemReceiver.getQueueId.read.IconCompatParcelizer.F.add(this.IconCompatParcelizer);
                this.IconCompatParcelizer.valueOf = relativeBegin;
            } else if (relativeEnd != -1) {
                this.IconCompatParcelizer.read.add(this.MediaBrowserCompatItemReceiver.getQueueId.read.read);
                this.MediaBrowserCompatItemReceiver.getQueueId.read.read.F.add(this.IconCompatParcelizer);
                // An end offset is stored negated, so relativeEnd 24 gives valueOf -24.
                this.IconCompatParcelizer.valueOf = -relativeEnd;
            } else {
                // aa marks this node for the percent path in read, and no offset is set.
                this.IconCompatParcelizer.aa = true;
                this.IconCompatParcelizer.read.add(this.MediaBrowserCompatItemReceiver.getQueueId.read.read);
                this.MediaBrowserCompatItemReceiver.getQueueId.read.read.F.add(this.IconCompatParcelizer);
            }
            // Links this node both ways with the widget's own two nodes on this axis.
            DependencyNode startNode = this.MediaBrowserCompatItemReceiver.read.IconCompatParcelizer;
            this.IconCompatParcelizer.F.add(startNode);
            startNode.read.add(this.IconCompatParcelizer);
            DependencyNode endNode = this.MediaBrowserCompatItemReceiver.read.read;
            this.IconCompatParcelizer.F.add(endNode);
            endNode.read.add(this.IconCompatParcelizer);
        } else {
            if (relativeBegin != -1) {
                // Same three cases as above, on the other axis.
                this.IconCompatParcelizer.read.add(this.MediaBrowserCompatItemReceiver.getQueueId.PlaybackStateCompatCustomAction.IconCompatParcelizer);
                this.MediaBrowserCompatItemReceiver.getQueueId.PlaybackStateCompatCustomAction.IconCompatParcelizer.F.add(this.IconCompatParcelizer);
                this.IconCompatParcelizer.valueOf = relativeBegin;
            } else if (relativeEnd != -1) {
                this.IconCompatParcelizer.read.add(this.MediaBrowserCompatItemReceiver.getQueueId.PlaybackStateCompatCustomAction.read);
                this.MediaBrowserCompatItemReceiver.getQueueId.PlaybackStateCompatCustomAction.read.F.add(this.IconCompatParcelizer);
                this.IconCompatParcelizer.valueOf = -relativeEnd;
            } else {
                this.IconCompatParcelizer.aa = true;
                this.IconCompatParcelizer.read.add(this.MediaBrowserCompatItemReceiver.getQueueId.PlaybackStateCompatCustomAction.read);
                this.MediaBrowserCompatItemReceiver.getQueueId.PlaybackStateCompatCustomAction.read.F.add(this.IconCompatParcelizer);
            }
            DependencyNode startNode = this.MediaBrowserCompatItemReceiver.PlaybackStateCompatCustomAction.IconCompatParcelizer;
            this.IconCompatParcelizer.F.add(startNode);
            startNode.read.add(this.IconCompatParcelizer);
            DependencyNode endNode = this.MediaBrowserCompatItemReceiver.PlaybackStateCompatCustomAction.read;
            this.IconCompatParcelizer.F.add(endNode);
            endNode.read.add(this.IconCompatParcelizer);
        }
    }

    @Override
    public final void valueOf() {
        // Writes the resolved node value to the widget through the setter matching the
        // orientation.
        if (((GuidelineWidget) this.MediaBrowserCompatItemReceiver).orientation == 1) {
            this.MediaBrowserCompatItemReceiver.getCharacterSetECIByValue(this.IconCompatParcelizer.IconCompatParcelizer);
        } else {
            this.MediaBrowserCompatItemReceiver.read(this.IconCompatParcelizer.IconCompatParcelizer);
        }
    }

    @Override
    public final boolean aa() {
        return false;
    }
}
