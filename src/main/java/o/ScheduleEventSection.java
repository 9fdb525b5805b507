package o;

public final class ScheduleEventSection implements SyncGuard.Section {
   public final EventScheduler provider;
   public final EventContext shadow;
   public final WireFormatUtf8Validation1 input;

   public ScheduleEventSection(EventScheduler provider, EventContext shadow, WireFormatUtf8Validation1 input) {
      super();
      this.provider = provider;
      this.shadow = shadow;
      this.input = input;
   }

   @Override
   public final Object execute() {
      EventScheduler provider = this.provider;
      EventContext shadow = this.shadow;
      WireFormatUtf8Validation1 input = this.input;
      // Stores the event before it schedules work for the same context. The method always returns
      // null.
      provider.store.persist(shadow, input);
      provider.workScheduler.schedule(shadow, 1);
      return null;
   }

}
