package o;

public final class EventForwarder implements EventSink {
  public final EventRouter router;

  public EventForwarder(EventRouter router) {
    this.router = router;
  }

  @Override
  public final void onEvent(TrackedEvent evar) {
    // Locking the router keeps the placeholder check, the add and the forwarding together.
    synchronized (router) {
      // While the placeholder sink is in place, events are also kept in the pending list.
      if (router.delegate instanceof PlaceholderEventSink) {
        router.pendingEvents.add(evar);
      }
      // Every event goes to the current delegate, whether or not it was kept.
      router.delegate.onEvent(evar);
    }
  }

  @Override
  public final void flush() {
    // Flushes whichever delegate is current.
    router.delegate.flush();
  }
}
