package o;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Holds one config entry per registered DAO class, each bound to this master's database.
 */
public abstract class AbstractDaoMaster {
    protected final DaoDatabase db;
    protected final Map<Class<? extends ApiException<?, ?>>, DaoConfigEntry> daoConfigMap;
    protected final int schemaVersion;

    public AbstractDaoMaster(final DaoDatabase db, final int schemaVersion) {
        this.db = db;
        this.schemaVersion = schemaVersion;
        this.daoConfigMap = new HashMap<Class<? extends ApiException<?, ?>>, DaoConfigEntry>();
    }

    /**
     * Registering the same class twice replaces the earlier entry, because HashMap.put overwrites
     * it.
     */
    protected void registerDaoClass(final Class<? extends ApiException<?, ?>> daoClass) {
        final DaoConfigEntry daoConfig = new DaoConfigEntry(this.db, daoClass);
        this.daoConfigMap.put(daoClass, daoConfig);
    }

    public int getSchemaVersion() {
        return this.schemaVersion;
    }

    public DaoDatabase getDatabase() {
        return this.db;
    }

    public abstract UserRecoverableException newSession();

    public abstract UserRecoverableException newSession(final IdentityScopeType p0);
}
