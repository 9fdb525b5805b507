/*
 * Process-wide cache that creates one SchemaSpec per message class through a
 * DefaultSchemaSpecFactory and keeps it for reuse.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;

public final class SchemaCache {
    private static final SchemaCache INSTANCE = new SchemaCache();
    private final ConcurrentMap<Class<?>, SchemaSpec<?>> schemas = new ConcurrentHashMap<>();
    private final SchemaSpecFactory factory = new DefaultSchemaSpecFactory();

    private SchemaCache() {}

    public static SchemaCache getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public final <T> SchemaSpec<T> schemaFor(Class<T> messageType) {
        String message = StringTable.get(26994);
        Preconditions.checkNotNull(messageType, message);
        SchemaSpec<?> schema = schemas.get(messageType);
        if (schema == null) {
            schema = factory.createSchema(messageType);
            Preconditions.checkNotNull(messageType, message);
            // A factory that returns null fails here, before anything is cached.
            Preconditions.checkNotNull(schema, StringTable.get(26995));
            SchemaSpec<?> existing = schemas.putIfAbsent(messageType, schema);
            if (existing != null) {
                schema = existing;
            }
        }
        return (SchemaSpec<T>) schema;
    }
}
