/*
 * Holds a database handle, a schema version and a map from DAO class to its DaoConfig, which
 * subclasses fill through registerDaoClass; subclasses also supply newSession, with or without an
 * identity scope type.
 */
package o;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public abstract class AbstractDaoMaster {
    protected final Database db;
    protected final Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap;
    protected final int schemaVersion;

    public AbstractDaoMaster(final Database db, final int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
        this.daoConfigMap = new HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig>();
    }

    /**
     * Builds a DaoConfig against the same db given to the constructor and stores it under
     * daoClass; registering the same class twice replaces the earlier config.
     */
    protected void registerDaoClass(final Class<? extends AbstractDao<?, ?>> daoClass) {
        final DaoConfig daoConfig = new DaoConfig(this.db, daoClass);
        this.daoConfigMap.put(daoClass, daoConfig);
    }

    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    public Database getDatabase() {
        return this.db;
    }

    public abstract UserRecoverableException newSession();

    public abstract UserRecoverableException newSession(final IdentityScopeType p0);
}
