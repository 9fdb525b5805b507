/*
 * Returns the DisplayTextService held by a ServiceContainer, creating a DisplayTextServiceImpl on
 * the first request. The instance is stored in the container's attributes map under the service
 * interface's class name, so later calls on the same container return the same object.
 */
package app;

import android.content.Context;

import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class LongDisplayTextProvider {
   public static final DisplayTextService getInstance(ServiceContainer container, Context context) {
      String containerMessage = StringTable.a(14078);
      CardChangePinActivity.checkNotNullParameter(container, containerMessage);
      String contextMessage = StringTable.a(14079);
      CardChangePinActivity.checkNotNullParameter(context, contextMessage);
      // Only the ServiceContainerImpl implementation is accepted; any other ServiceContainer
      // throws ClassCastException here.
      ServiceContainerImpl containerImpl = (ServiceContainerImpl)container;

      DisplayTextService service;
      // The lock on the attributes map, together with putIfAbsent, keeps one instance per
      // container even when first calls race. If another writer stored an instance first, that one
      // is returned and the new one is dropped.
      synchronized(containerImpl.attributes) {
         String key = DisplayTextService.class.getName();
         CardChangePinActivity.checkNotNullExpressionValue(key, StringTable.a(14080));
         ConcurrentMap<String, Object> instances = (ConcurrentMap)containerImpl.attributes;
         Object instance = instances.get(key);
         if (instance == null) {
            instance = new DisplayTextServiceImpl(context);
            Object existing = instances.putIfAbsent(key, instance);
            if (existing != null) {
               instance = existing;
            }
         }

         if (instance == null) {
            throw new NullPointerException(StringTable.a(14081));
         }
         service = (DisplayTextService)instance;
      }

      return service;
   }
}
