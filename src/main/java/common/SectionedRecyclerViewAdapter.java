package common;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.android.adapter.BaseRecyclerViewAdapter;

import java.util.Arrays;

/**
 * Wraps a list adapter and puts a header row before each section. sections is keyed by the
 * header's position in this adapter; toItemPosition turns a position here into the base
 * adapter's.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Beyond the base adapter's view types (rows, 98 header, 99 footer).
     */
    private static final int SECTION_TYPE = 97;

    /**
     * A section's first row in the base adapter, its title and the row after its last one.
     */
    public static class Section {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;
        int end;

        public Section(int firstPosition, CharSequence title, int end) {
            this.firstPosition = firstPosition;
            this.title = title;
            this.end = end;
        }
    }

    public final BaseRecyclerViewAdapter baseAdapter;
    public final SparseArray<Section> sections = new SparseArray<>();
    private final Context context;

    public SectionedRecyclerViewAdapter(Context context, BaseRecyclerViewAdapter baseAdapter) {
        this.context = context;
        this.baseAdapter = baseAdapter;
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sections are ordered by their first row; each header takes one position before its rows.
     */
    public void setSections(Section[] newSections) {
        this.sections.clear();
        Section[] sorted = newSections.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));
        int offset = 0;
        for (Section section : sorted) {
            section.sectionedPosition = section.firstPosition + offset;
            this.sections.append(section.sectionedPosition, section);
            offset++;
        }
        notifyDataSetChanged();
    }

    /**
     * The base adapter's position of a row; -1 for a header.
     */
    public int toItemPosition(int sectionedPosition) {
        if (this.sections.get(sectionedPosition) != null) {
            return RecyclerView.NO_POSITION;
        }
        int offset = 0;
        for (int i = 0; i < this.sections.size(); i++) {
            if (this.sections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            offset--;
        }
        return sectionedPosition + offset;
    }

    @Override
    public int getItemCount() {
        return this.baseAdapter.getItemCount() + this.sections.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.sections.get(position) != null ? SECTION_TYPE : this.baseAdapter.getItemViewType(toItemPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            TextView header = new TextView(this.context);
            int padding = (int) (12 * this.context.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return this.baseAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = this.sections.get(position);
        if (section != null) {
            ((TextView) holder.itemView).setText(section.title);
        } else {
            this.baseAdapter.onBindViewHolder(holder, toItemPosition(position));
        }
    }
}
