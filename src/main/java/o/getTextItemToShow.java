package o;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A dependency graph keyed by class name: instances registered to stand in for a dependency, and
 * the defaults the graph has built, kept so each default is built once.
 */
public abstract class getTextItemToShow {
    public final ConcurrentHashMap<String, Object> overrides = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Object> defaults = new ConcurrentHashMap<>();
}
