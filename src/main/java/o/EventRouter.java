/*
 * Holds the current event sink, a buffer for events that arrive while a placeholder sink is in
 * place, and a dispatcher. Construction registers a handler with the config that runs when the
 * backend becomes available.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class EventRouter {
  private final BuildConfig<EventBackend> config;
  public volatile app.EventLogger dispatcher;
  volatile EventSink delegate;
  final List<TrackedEvent> pendingEvents;

  public EventRouter(BuildConfig<EventBackend> bus) {
    this(bus, new PlaceholderEventSink(), new DefaultEventDispatcher());
  }

  private EventRouter(BuildConfig<EventBackend> bus, EventSink delegate, app.EventLogger dispatcher) {
    this.config = bus;
    this.delegate = delegate;
    this.pendingEvents = new ArrayList<>();
    this.dispatcher = dispatcher;
    bus.onAvailable(new BackendReadyHandler(this));
  }
}
