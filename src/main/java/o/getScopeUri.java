package o;

/**
 * The database that hasColumn compiles its statements on.
 */
public interface getScopeUri {
    Status compile(String sql);
}
