/*
 * Schedules RecyclerView item prefetching between frames. addPrefetchPosition stores each view's
 * scroll delta in its PrefetchRegistry and posts this Runnable once; run clears postedTimeNs so
 * the next call can post again. run derives a deadline from the latest drawing time. buildTasks
 * turns the registry pairs of every visible view into pooled Task objects and sorts them, and
 * flushTasks prefetches them in that order, including nested RecyclerViews. The views list, the
 * task pool and postedTimeNs are state shared by these calls.
 */
package o;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

public final class PrefetchScheduler implements Runnable {

    public static final ThreadLocal<PrefetchScheduler> threadScheduler = new ThreadLocal<>();

    ArrayList<androidx.recyclerview.widget.RecyclerView> views;
    /**
     * Nanoseconds added to the latest drawing time to form the prefetch deadline.
     */
    public long frameInterval;
    /**
     * Pool of Task objects reused across runs; it only grows, and reset entries have a null
     * targetView.
     */
    private ArrayList<Task> tasks;
    /**
     * Nonzero while this runnable is posted; addPrefetchPosition posts only when it is zero.
     */
    long postedTimeNs;

    // Tasks with a target view first, then immediate ones, then faster scrolling views, then nearer items.
    static Comparator<Task> TASK_ORDER = (lhs, rhs) -> {
        // Tasks with no targetView sort last, which lets flushTasks stop at the first one.
        if ((lhs.targetView == null) != (rhs.targetView == null)) {
            return lhs.targetView == null ? 1 : -1;
        }
        if (lhs.immediate != rhs.immediate) {
            return lhs.immediate ? -1 : 1;
        }
        // Larger scrollDistance sorts first: lhs 10 and rhs 30 give 20, so lhs goes after rhs.
        int deltaViewVelocity = rhs.scrollDistance - lhs.scrollDistance;
        if (deltaViewVelocity != 0) {
            return deltaViewVelocity;
        }
        int delta = lhs.distance - rhs.distance;
        if (delta != 0) {
            return delta;
        }
        return 0;
    };

    public PrefetchScheduler() {
        views = new ArrayList<>();
        tasks = new ArrayList<>();
    }

    public final void addRecyclerView(androidx.recyclerview.widget.RecyclerView view) {
        // With debug assertions on, adding a view twice or removing an unregistered one throws;
        // otherwise both pass silently.
        if (androidx.recyclerview.widget.RecyclerView.sDebugAssertionsEnabled && views.contains(view)) {
            throw new IllegalStateException(StringTable.get(8720));
        }
        views.add(view);
    }

    public final void removeRecyclerView(androidx.recyclerview.widget.RecyclerView view) {
        boolean removed = views.remove(view);
        if (!androidx.recyclerview.widget.RecyclerView.sDebugAssertionsEnabled || removed) {
        } else {
            throw new IllegalStateException(StringTable.get(8721));
        }
    }

    /**
     * For an attached view, posts the scheduler only if it is not already posted, stamping
     * postedTimeNs with the view's nano time.
     */
    public final void addPrefetchPosition(androidx.recyclerview.widget.RecyclerView view, int direction, int distanceTo) {
        if (view.isAttachedToWindow()) {
            if (androidx.recyclerview.widget.RecyclerView.sDebugAssertionsEnabled && !views.contains(view)) {
                throw new IllegalStateException(StringTable.get(8723));
            }


            if (postedTimeNs == 0) {
                postedTimeNs = view.getNanoTime();
                view.post(this);
            }
        }

        // The delta is stored even for a detached view; collectPrefetchPositions later reads it as
        // dx and dy.
        view.mPrefetchRegistry.setDelta(direction, distanceTo);
    }

    /**
     * Two passes over the views: the first collects positions and sums counts to size the list,
     * the second fills it. Both skip views whose window is not VISIBLE.
     */
    private void buildTasks() {
        int totalTaskCount = 0;
        for (int i = 0, viewCount = views.size(); i < viewCount; i++) {
            androidx.recyclerview.widget.RecyclerView view = views.get(i);
            if (view.getWindowVisibility() == View.VISIBLE) {
                view.mPrefetchRegistry.collectPrefetchPositions(view, false);
                totalTaskCount += view.mPrefetchRegistry.count;
            }
        }


        tasks.ensureCapacity(totalTaskCount);
        int totalTaskIndex = 0;
        for (int i = 0, viewCount = views.size(); i < viewCount; i++) {
            androidx.recyclerview.widget.RecyclerView view = views.get(i);
            if (view.getWindowVisibility() != View.VISIBLE) {
                continue;
            }


            PrefetchRegistry prefetchRegistry = view.mPrefetchRegistry;
            // Speed is the sum of absolute deltas: dx -5 and dy 12 give 17.
            int viewVelocity =
                    Math.abs(prefetchRegistry.dx) + Math.abs(prefetchRegistry.dy);
            // positions holds flat pairs of layout position and pixel distance, so j steps by two.
            for (int j = 0;
                 j < prefetchRegistry.count * 2;
                 j += 2) {

                Task task;
                if (totalTaskIndex >= tasks.size()) {
                    task = new Task();
                    tasks.add(task);
                } else {
                    task = tasks.get(totalTaskIndex);
                }
                int distanceToItem = prefetchRegistry.positions[j + 1];
                // At speed 17, an item 10 pixels away is immediate, and one 20 pixels away is not.
                task.immediate = distanceToItem <= viewVelocity;
                task.scrollDistance = viewVelocity;
                task.distance = distanceToItem;
                task.targetView = view;
                task.position = prefetchRegistry.positions[j];

                totalTaskIndex++;
            }
        }



        // The whole pool is sorted, so stale reset tasks past totalTaskIndex fall to the end.
        Collections.sort(tasks, TASK_ORDER);
    }

    private static boolean isChildAtPosition(androidx.recyclerview.widget.RecyclerView view, int position) {
        final int childCount = view.mChildHelper.F();
        for (int i = 0; i < childCount; i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                    androidx.recyclerview.widget.RecyclerView.getChildViewHolderInt(view.mChildHelper.values(i));

            if (holder.mPosition == position && !holder.isInvalid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when a valid child already holds the position. Otherwise it takes a holder from
     * recycler.aa within the deadline. An unbound or invalid holder then goes to
     * getCharacterSetECIByName, and a bound, valid one has its itemView passed to F.
     */
    private static androidx.recyclerview.widget.RecyclerView.ViewHolder prefetchViewHolder(androidx.recyclerview.widget.RecyclerView view,
                                                                                 int position, long deadlineNs) {
        if (isChildAtPosition(view, position)) {
            return null;
        }
        androidx.recyclerview.widget.RecyclerView.Recycler recycler = view.mRecycler;

        androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
        try {
            // The exit call sits in finally, so enter and exit stay paired even if the recycler
            // throws.
            view.onEnterLayoutOrScroll();
            holder = recycler.aa(position, deadlineNs);
            if (holder != null) {
                if (!holder.isBound() || holder.isInvalid()) {


                    recycler.getCharacterSetECIByName(holder, false);
                } else {
                    recycler.F(holder.itemView);
                }
            }
        } finally {
            view.onExitLayoutOrScroll(false);
        }
        return holder;
    }

    /**
     * After the task's own position, also prefetches the initial positions of a nested
     * RecyclerView held by a bound, valid holder.
     */
    private static void prefetchTask(Task task, long deadlineNs) {
        // Immediate tasks pass Long.MAX_VALUE instead of the frame deadline.
        final long taskDeadline = task.immediate ? Long.MAX_VALUE : deadlineNs;

        final androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                prefetchViewHolder(task.targetView, task.position, taskDeadline);
        if (holder == null ||
            holder.mNestedRecyclerView == null ||
            !holder.isBound() ||
            holder.isInvalid()) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView view = holder.mNestedRecyclerView.get();
        if (view == null) {
            return;
        }


        // A nested view whose data changed after layout has its children removed and recycled
        // first.
        if (view.mDataSetHasChangedAfterLayout && view.mChildHelper.F() != 0) {
            view.removeAndRecycleViews();
        }


        PrefetchRegistry nestedPrefetchRegistry = view.mPrefetchRegistry;
        nestedPrefetchRegistry.collectPrefetchPositions(view, true);
        if (nestedPrefetchRegistry.count != 0) {
            try {
                Tracing.beginSection(StringTable.get(8719));
                final androidx.recyclerview.widget.RecyclerView.State state = view.mState;
                state.getCharacterSetECIByValue = 1;
                state.read = view.mAdapter.getItemCount();
                state.valueOf = false;
                state.getFlags = false;
                state.getValue = false;
                for (int i = 0, count = nestedPrefetchRegistry.count * 2; i < count; i += 2) {


                    // Nested items use the frame deadline even when the parent task is immediate.
                    prefetchViewHolder(view, nestedPrefetchRegistry.positions[i], deadlineNs);
                }
            } finally {
                Tracing.endSection();
            }
        }
    }

    /**
     * Each task is reset after use, leaving null targets for the next buildTasks.
     */
    private void flushTasks(long deadlineNs) {
        for (int i = 0; i < tasks.size(); i++) {
            final Task task = tasks.get(i);
            if (task.targetView == null) {
                break;
            }
            prefetchTask(task, deadlineNs);
            task.reset();
        }
    }

    private void prefetch(long deadlineNs) {
        buildTasks();
        flushTasks(deadlineNs);
    }

    @Override
    public final void run() {
        try {
            Tracing.beginSection(StringTable.get(8722));
            // Early returns still run finally, so postedTimeNs is cleared and the trace section
            // closed.
            if (views.isEmpty()) {
                return;
            }


            final int recyclerViewCount = views.size();
            long latestFrameVsyncMs = 0;
            for (int i = 0; i < recyclerViewCount; i++) {
                androidx.recyclerview.widget.RecyclerView view = views.get(i);
                if (view.getWindowVisibility() == View.VISIBLE) {
                    latestFrameVsyncMs = Math.max(view.getDrawingTime(), latestFrameVsyncMs);
                }
            }

            // A zero drawing time, as when no view is visible, leaves no deadline base, so nothing
            // is prefetched.
            if (latestFrameVsyncMs == 0) {
                return;
            }

            // Example: a drawing time of 1000 ms and a frameInterval of 16,666,667 ns give a
            // deadline of 1,016,666,667 ns.
            final long nextFrameNs = TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs) + frameInterval;
            prefetch(nextFrameNs);
        } finally {
            postedTimeNs = 0;
            Tracing.endSection();
        }
    }

    /**
     * count is the number of pairs stored in positions; slots are refilled with -1 on reset.
     */
    public static class PrefetchRegistry implements androidx.recyclerview.widget.RecyclerView.LayoutManager.LayoutPrefetchRegistry {
        int dx;
        int dy;
        int[] positions;
        int count;

        final void setDelta(int dx, int dy) {
            this.dx = dx;
            this.dy = dy;
        }

        /**
         * Nested collection gathers initial positions over the adapter's item count. Otherwise it
         * gathers positions adjacent along dx and dy, which is skipped while adapter updates are
         * pending.
         */
        final void collectPrefetchPositions(androidx.recyclerview.widget.RecyclerView view, boolean nested) {
            count = 0;
            if (positions != null) {
                Arrays.fill(positions, -1);
            }

            androidx.recyclerview.widget.RecyclerView.LayoutManager layout = view.mLayout;
            // Without an adapter or a layout, or when getExtras() is false, count stays zero.
            if (view.mAdapter != null && layout != null && layout.getExtras()) {
                if (nested) {
                    if (!view.mAdapterHelper.F()) {
                        layout.collectInitialPrefetchPositions(view.mAdapter.getItemCount(), this);
                    }
                } else {
                    if (!view.hasPendingAdapterUpdates()) {
                        layout.collectAdjacentPrefetchPositions(dx, dy, view.mState, this);
                    }
                }

                // A count above the layout's fromMediaItemList becomes the new maximum, with the
                // nested flag stored and the recycler's read() called.
                if (count > layout.fromMediaItemList) {
                    layout.fromMediaItemList = count;
                    layout.toString = nested;
                    view.mRecycler.read();
                }
            }
        }

        @Override
        public final void addPosition(int layoutPosition, int pixelDistance) {
            if (layoutPosition < 0) {
                throw new IllegalArgumentException(StringTable.get(14912));
            }
            if (pixelDistance < 0) {
                throw new IllegalArgumentException(StringTable.get(14911));
            }

            final int storagePosition = count * 2;
            // The array starts at four ints, two pairs, and doubles when full: with count 2 the
            // next pair lands at index 4, so it grows to 8.
            if (positions == null) {
                positions = new int[4];
                Arrays.fill(positions, -1);
            } else if (storagePosition >= positions.length) {

                final int[] oldArray = positions;
                positions = new int[storagePosition * 2];
                System.arraycopy(oldArray, 0, positions, 0, oldArray.length);
            }

            positions[storagePosition] = layoutPosition;
            positions[storagePosition + 1] = pixelDistance;

            count++;
        }

        public final boolean hasPosition(int position) {
            if (positions != null) {
                final int itemCount = count;
                for (int i = 0; i < itemCount * 2; i += 2) {
                    if (positions[i] == position) {
                        return true;
                    }
                }
            }
            return false;
        }

        public final void clear() {
            if (positions != null) {
                Arrays.fill(positions, -1);
            }
            count = 0;
        }
    }

    static final class Task {
        public boolean immediate;


        public int scrollDistance;


        public int distance;
        public androidx.recyclerview.widget.RecyclerView targetView;

        public int position;

        Task() {
        }

        /**
         * A cleared targetView makes the task sort last and ends the flushTasks loop.
         */
        public final void reset() {
            immediate = false;
            scrollDistance = 0;
            distance = 0;
            targetView = null;
            position = 0;
        }
    }
}
