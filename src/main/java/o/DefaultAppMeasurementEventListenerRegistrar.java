/*
 * Single-method contract for registering an EventListenerProxy with the implementer.
 */
package o;

public interface DefaultAppMeasurementEventListenerRegistrar {
   void registerListener(EventListenerProxy listener);
}
