/*
 * Holds one process-wide cache of TypeHandler objects keyed by class. The constructor tries to
 * create a factory from a class name by reflection and uses DefaultTypeHandlerFactory if that
 * fails. lookup calls the factory only on a cache miss and stores the result with putIfAbsent, so
 * concurrent misses for one class all return the same stored handler.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;

final class FactoryCache {
   private static final FactoryCache INSTANCE = new FactoryCache();
   private final ConcurrentMap<Class<?>, TypeHandler<?>> cache = new ConcurrentHashMap();
   private final TypeHandlerFactory fallback;


   public final <T> TypeHandler<T> get(T value) {
      // Uses the runtime class of value, so a null value throws NullPointerException and each
      // subclass gets its own entry.
      return this.lookup((Class)value.getClass());
   }

   public final <T> TypeHandler<T> lookup(Class<T> type) {
      String message = StringTable.lookup(24806);
      Checks.notNull(type, message);
      TypeHandler handler = (TypeHandler)this.cache.get(type);
      if(handler == null) {
         handler = this.fallback.create(type);
         Checks.notNull(type, message);
         Checks.notNull(handler, StringTable.lookup(24807));
         // If another thread stored a handler first, that one is returned and the one just created
         // is dropped.
         TypeHandler existing = (TypeHandler)this.cache.putIfAbsent(type, handler);
         if(existing != null) {
            handler = existing;
         }
      }

      return handler;
   }

   private static TypeHandlerFactory instantiate(String className) {
      try {
         Class type = Class.forName(className);
         TypeHandlerFactory factory = (TypeHandlerFactory)type.getConstructor(new Class[0]).newInstance(new Object[0]);
         return factory;
      } catch (Throwable e) {
         return null;
      }
   }

   public static FactoryCache getInstance() {
      return INSTANCE;
   }

   private FactoryCache() {
      String[] classNames = {StringTable.lookup(24805)};
      TypeHandlerFactory loaded = null;
      for(int i = 0; i <= 0; i++) {
         loaded = instantiate(classNames[0]);
         if(loaded != null) {
            break;
         }
      }
      this.fallback = loaded == null ? new DefaultTypeHandlerFactory() : loaded;
   }
}
