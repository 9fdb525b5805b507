package o;

import android.view.View;

/**
 * Takes content offered to a view; gives back the part it did not consume, or null.
 */
public interface setTextClassifier {
    setFilters values(View view, setFilters payload);
}
