package o;

import org.greenrobot.greendao.DaoException;

/**
 * A query of one dao: its SQL, the parameter values it runs with (valueOf), and the limit and
 * offset it was made with (-1 for none). It may run only on the thread that made it.
 */
public abstract class LimitedQuery<T> extends getWindowIndex<T> {
    protected final ApiException<T, ?> dao;
    protected final AvailabilityException<T> daoAccess;
    protected final String sql;
    protected final int limit;
    protected final int offset;

    protected LimitedQuery(ApiException<T, ?> dao, String sql, String[] parameters, int limit, int offset) {
        super(parameters);
        this.dao = dao;
        this.daoAccess = new AvailabilityException<>(dao);
        this.sql = sql;
        this.limit = limit;
        this.offset = offset;
    }

    protected final void checkThread() {
        if (Thread.currentThread() != this.ownerThread) {
            throw new DaoException("A query may run only on the thread that made it");
        }
    }

    /** Each value as a string; null stays null. */
    protected static String[] toStringArray(Object[] values) {
        String[] strings = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            strings[i] = values[i] != null ? values[i].toString() : null;
        }
        return strings;
    }
}
