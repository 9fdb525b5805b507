package o;

import android.database.Cursor;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * A greenDAO dao whose cursor loaders the app's query classes call from outside greenDAO's
 * package; loading and closing are greenDAO's own.
 */
public abstract class ApiException<T, K> extends AbstractDao<T, K> {
    protected ApiException(DaoConfig config) {
        super(config);
    }

    @Override
    public List<T> loadAllAndCloseCursor(Cursor cursor) {
        return super.loadAllAndCloseCursor(cursor);
    }

    @Override
    public T loadUniqueAndCloseCursor(Cursor cursor) {
        return super.loadUniqueAndCloseCursor(cursor);
    }
}
