/*
 * Plain mutable holder grouping a RecyclerView adapter, item listener, position and time source.
 */
package app;

public final class AdapterHolder {
    public androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> adapter;
    public ItemEvents.Listener listener;
    public int position;
    public Timing.TimeSource timeSource;
}
