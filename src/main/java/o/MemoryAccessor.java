/*
 * Offers two shared MemoryAccessor instances, created once at class load; callers pick
 * JavaMemoryAccessor or UnsafeMemoryAccessor through the matching getter.
 */
package o;

abstract class MemoryAccessor {
    private static final MemoryAccessor javaAccessor = new JavaMemoryAccessor();
    private static final MemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor();

    abstract void putLong(Object obj, long j);

    abstract <L> void putObject(Object obj, Object value, long j);

    static MemoryAccessor getUnsafeAccessor() {
        return unsafeAccessor;
    }

    static MemoryAccessor getJavaAccessor() {
        return javaAccessor;
    }
}
