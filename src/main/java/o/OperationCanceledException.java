/*
 * Wraps a BaseRecyclerViewAdapter and mixes titled header rows into its list. setSections sorts
 * the headers by their position in the wrapped adapter and stores each one under its row in the
 * combined list. toAdapterPosition then maps combined rows back to wrapped positions by
 * subtracting the headers at or before them. Ordinary rows get their view types, IDs and binding
 * from the wrapped adapter, while headers get view type 0 and a SectionViewHolder. A data observer
 * on the wrapped adapter keeps the hasItems flag current and passes each change notification on.
 */
package o;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;
import com.garantibank.cepsubesiro.R;

import java.util.Arrays;
import java.util.Comparator;

import hooks.android.StringTable;

public final class OperationCanceledException extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * False when the wrapped adapter had no items at its last change; getItemCount then returns 0,
     * so the headers disappear along with the rows.
     */
    private boolean hasItems = true;
    /**
     * Keys are the combined-list rows of the headers (their adjustedPosition) and values are the
     * headers; keys ascend because setSections inserts them in sorted order.
     */
    public SparseArray<Section> sections = new SparseArray<>();
    private int sectionLayoutId = R.layout.section_view;
    private int textViewId = R.id.listTextView;
    public BaseRecyclerViewAdapter adapter;
    private final Context context;

    public OperationCanceledException( Context context, BaseRecyclerViewAdapter baseAdapter) {
        this.adapter = baseAdapter;
        this.context = context;
        final OperationCanceledException self = this;
        // Each callback recomputes hasItems before forwarding, so getItemCount already reflects
        // the new state when the RecyclerView reacts to the notification.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public final void onChanged() {
                OperationCanceledException.setHasItems(self, self.adapter.getItemCount() > 0);
                self.notifyDataSetChanged();
            }

            @Override
            public final void onItemRangeChanged(int start, int count) {
                OperationCanceledException.setHasItems(self, self.adapter.getItemCount() > 0);
                self.notifyItemRangeChanged(start, count);
            }

            @Override
            public final void onItemRangeInserted(int start, int count) {
                OperationCanceledException.setHasItems(self, self.adapter.getItemCount() > 0);
                self.notifyItemRangeInserted(start, count);
            }

            @Override
            public final void onItemRangeRemoved(int start, int count) {
                OperationCanceledException.setHasItems(self, self.adapter.getItemCount() > 0);
                self.notifyItemRangeRemoved(start, count);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // View type 0 is reserved for headers; getItemViewType shifts wrapped types up by one, so
        // subtracting one here gives back the type the wrapped adapter expects.
        if (viewType == 0) {
            return new SectionViewHolder(LayoutInflater.from(this.context).inflate(this.sectionLayoutId, parent, false), this.textViewId);
        }
        return this.adapter.createViewHolder(parent, viewType - 1);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A header row only needs its title; it carries no wrapped-adapter data.
        if (this.sections.get(position) != null) {
            ((SectionViewHolder) holder).titleView.setText(this.sections.get(position).title);
            return;
        }
        // find the index of the section the position lies under
        int i = 0;
        while (true) {
            // An empty section list ends the search at index 0.
            if (i >= this.sections.size()) {
                i = 0;
                break;
            } else if (i >= this.sections.size() - 1) {
                i = this.sections.size() - 1;
                break;
            } else {
                Section temp = this.sections.valueAt(i);
                SparseArray<Section> sparseArray = this.sections;
                int nextIndex = i + 1;
                int nextSectionPosition = sparseArray.keyAt(nextIndex);
                // Compares the row with the section's wrapped-adapter position and with the next
                // header's combined row. Example with headers at wrapped positions 0 and 3 (keys 0
                // and 4): row 1 stops at i = 0, while row 5 fails the test and falls through to
                // the last section, i = 1.
                if (position > temp.position && position < nextSectionPosition) {
                    break;
                }
                i = nextIndex;
            }
        }
        Section precedingSection = this.sections.valueAt(i);
        // Example continued: row 5 maps to wrapped position 3, and with the section at 3 the
        // itemIndex becomes 0.
        int adapterPosition = toAdapterPosition(position);
        BaseRecyclerViewAdapter.ViewHolder adapterHolder = (BaseRecyclerViewAdapter.ViewHolder) holder;
        adapterHolder.sectionIndex = i;
        // itemIndex is measured from the section's position in the wrapped adapter, not from its
        // header row.
        adapterHolder.itemIndex = adapterPosition - (precedingSection != null ? precedingSection.position : 0);
        // Uses a fixed table string when no section was found.
        adapterHolder.label = precedingSection != null ? precedingSection.title.toString() : StringTable.getString(23845);
        this.adapter.bindViewHolder(adapterHolder, adapterPosition);
    }

    @Override
    public final int getItemViewType(int position) {
        // Headers return 0; ordinary rows return the wrapped type plus one, so the two ranges stay
        // apart as long as wrapped types are not negative.
        return this.sections.get(position) != null ? 0 : this.adapter.getItemViewType(toAdapterPosition(position)) + 1;
    }

    public final void setSections( Section[] sections) {
        // Earlier headers are dropped. The passed array is sorted in place, and its Section
        // objects have adjustedPosition written.
        this.sections.clear();
        final OperationCanceledException  self = this;
        // Sorts ascending by wrapped-adapter position. Arrays.sort on objects is stable, so
        // headers with equal positions keep their given order and each still gets its own key.
        Arrays.sort(sections, new Comparator() {
            @Override
            public final int compare( Object obj, Object obj2) {
                 Section section = (Section) obj;
                 Section section2 = (Section) obj2;
                return section.position == section2.position ? 0 : section.position < section2.position ? -1 : 1;
            }
        });
        // Each earlier header pushes later ones down one row. Example: wrapped positions 0 and 3
        // become keys 0 and 4, because one header comes before the second.
        int offset = 0;
        for ( Section section : sections) {
            section.adjustedPosition = section.position + offset;
            // append stays cheap here because the keys arrive strictly increasing.
            this.sections.append(section.adjustedPosition, section);
            offset++;
        }
    }

    // each section header at or before the position shifts it back by one
    public final int toAdapterPosition(int position) {
        // Header rows have no wrapped position, so -1 is returned.
        if (this.sections.get(position) != null) {
            return -1;
        }
        // Example with keys 0 and 4: row 5 passes both headers and maps to 3, while row 1 passes
        // one header and maps to 0.
        int adapterOffset = 0;
        for (int sectionIndex = 0; sectionIndex < this.sections.size() && this.sections.valueAt(sectionIndex).adjustedPosition <= position; sectionIndex++) {
            adapterOffset--;
        }
        return position + adapterOffset;
    }

    @Override
    public final long getItemId(int position) {
        // Headers get IDs counting down from Integer.MAX_VALUE by their index among the keys, so
        // the second header gets Integer.MAX_VALUE - 1; other rows use the wrapped adapter's ID.
        return this.sections.get(position) != null ? Integer.MAX_VALUE - this.sections.indexOfKey(position) : this.adapter.getItemId(toAdapterPosition(position));
    }

    @Override
    public final int getItemCount() {
        // The total is the wrapped items plus one row per header, e.g. 10 items and 2 headers give
        // 12.
        return this.hasItems ? this.adapter.getItemCount() + this.sections.size() : 0;
    }

    /**
     * Static setter that the anonymous observer uses to update hasItems.
     */
    static void setHasItems(OperationCanceledException adapter, boolean state) {
        adapter.hasItems = state;
    }

    /**
     * Holds the header view and the TextView found by the configured id; onBindViewHolder fills
     * that TextView with the section title.
     */
    public static final class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public SectionViewHolder( View itemView, int textViewId) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(textViewId);
        }
    }

    /**
     * Describes one header: position is its index in the wrapped adapter, and adjustedPosition is
     * its row in the combined list, set by setSections.
     */
    public static final class Section {
        int adjustedPosition;
        int count;
        int position;
        CharSequence title;

        public Section(int position, CharSequence title, int count) {
            this.position = position;
            this.title = title;
            this.count = count;
        }
    }
}
