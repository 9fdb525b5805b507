/*
 * Stand-in for a reflection helper of the obfuscator's runtime (not this project's code, not in
 * the tree). Its tables of hidden class names are not ours to have: a class asked for by its
 * hidden index resolves to nothing (null), so the caller's own handling runs. The cache holds what
 * callers put in it, by their fixed ids.
 */
package common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReflectionHelper {

    /** Members that callers looked up once, under their fixed ids. */
    public static final Map<Integer, Object> methodCache = new ConcurrentHashMap<>();

    private ReflectionHelper() {
    }

    /** The class that hidden index (first, second, key) names: none is known here. */
    public static Object loadClass(int first, int second, char key) {
        return null;
    }
}
