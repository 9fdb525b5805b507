/*
 * Base adapter that keeps its own list of data-set observers, created lazily on the first
 * registration; getView defaults to returning null.
 */
package internal;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

public abstract class BaseObservableAdapter implements ObservableAdapter {
    private List<DataSetObserver> observers;

    @Override // internal.ObservableAdapter
    public View getView(View view, ViewGroup viewGroup) {
        return null;
    }

    @Override // internal.ObservableAdapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        if (this.observers == null) {
            this.observers = new LinkedList();
        }
        // Duplicates are kept, so one observer registered twice is stored twice.
        this.observers.add(dataSetObserver);
    }

    @Override // internal.ObservableAdapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        List<DataSetObserver> list = this.observers;
        // Unregistering before any registration does nothing; otherwise only the first matching
        // entry is removed.
        if (list != null) {
            list.remove(dataSetObserver);
        }
    }
}
