package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The pager adapter under the name the pager widgets (ViewPagerWithPosition, ViewPagerForFTU) use:
 * values() is the page count, F the observers of the data set, and getCharacterSetECIByName the
 * pager's own observer, which nothing sets here.
 */
public abstract class MotionButton extends PagerAdapter {
    public final DataSetObservable F = new DataSetObservable();

    public DataSetObserver getCharacterSetECIByName;

    public int values() {
        return getCount();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        this.F.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        this.F.unregisterObserver(observer);
    }
}
