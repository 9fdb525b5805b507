/*
 * Builds and runs SQL queries that carry a limit and offset. The static factories wrap the
 * selection and its arguments in a QueryBuilder, and its createIndex makes a ClientIdentity that
 * holds its own copy of the argument array. list and first then run the prepared SQL and hand the
 * cursor to daoAccess.
 */
package o;

import android.database.Cursor;

import java.util.List;

/**
 * A query carrying limit and offset. Instances come from getIndex and are checked against
 * their thread before each run.
 */
public class ClientIdentity<T> extends LimitedQuery<T> {
    public final QueryBuilder<T> queryData;

    static <T> ClientIdentity<T> newQueryWithLimit(ApiException<T, ?> api, String selection, Object[] args, int limit, int skip) {
        return (ClientIdentity) new QueryBuilder<>(api, selection, toStringArray(args), limit, skip).getIndex();
    }

    ClientIdentity(QueryBuilder queryBuilder, ApiException api, String selection, String[] args, int limit, int offset, byte b) {
        this(queryBuilder, api, selection, args, limit, offset);
    }

    private ClientIdentity(QueryBuilder<T> builder, ApiException<T, ?> clazz, String where, String[] args, int limit, int skip) {
        super(clazz, where, args, limit, skip);
        this.queryData = builder;
    }

    public final List<T> list() {
        checkThread();
        // list loads every row through loadAll, while first runs the same SQL and arguments
        // through loadUnique.
        Cursor cursor = dao.getDatabase().rawQuery(this.sql, this.valueOf);
        return daoAccess.loadAll(cursor);
    }

    public final T first() {
        checkThread();
        Cursor cursor = dao.getDatabase().rawQuery(this.sql, this.valueOf);
        return daoAccess.loadUnique(cursor);
    }

    public static <T> ClientIdentity<T> newQuery(ApiException<T, ?> api, String selection, Object[] args) {
        // Passes -1 for both limit and offset, whereas newQueryWithLimit forwards the caller's
        // values.
        return (ClientIdentity) new QueryBuilder<>(api, selection, toStringArray(args), -1, -1).getIndex();
    }

    public static final class QueryBuilder<T> extends ImageManagerImageReceiver {
        private final int limit;
        private final int offset;

        QueryBuilder(ApiException<T, ?> api, String selection, String[] selectionArgs, int limit, int offset) {
            super(api, selection, selectionArgs);
            this.limit = limit;
            this.offset = offset;
        }

        @Override
        protected final getWindowIndex createIndex() {
            // The projection array is cloned, so each created query owns its arguments and later
            // changes to the builder's array do not reach it.
            return new ClientIdentity(this, this.apiException, this.cacheName, (String[]) this.projection.clone(), this.limit, this.offset, (byte) 0);
        }
    }
}
