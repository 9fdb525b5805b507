/*
 * Bundles a notification Path with timing, priority and text settings. Each instance gets a list
 * of Path items that starts empty and that callers can fill, since it is public and mutable.
 */
package o;

import okio.Path;

import java.util.ArrayList;
import java.util.List;

import hooks.android.w;

public final class SignInButton {
   public final boolean enabled;
   public final long delay;
   public final long interval;
   public final List<Path> items;
   public final Path notification;
   private final String text;
   private final long start;
   private final long end;
   private final int priority;
   public final Long limit;

   public SignInButton(Path notification) {
      // The one-argument form sets enabled to true, takes its text from w.a, sets every numeric
      // field to -1 and leaves limit null.
      this(notification, true, w.a(11422), -1L, -1L, -1L, -1, null, -1L);
   }

   public SignInButton(Path notification, boolean enabled, String text, long start, long end, long delay, int priority, Long limit, long interval) {
      String message = w.a(11423);
      CardChangePinActivity.getCharacterSetECIByName(notification, message);
      CardChangePinActivity.getCharacterSetECIByName((Object) text, message);
      this.notification = notification;
      this.enabled = enabled;
      this.text = text;
      this.start = start;
      this.end = end;
      this.delay = delay;
      this.priority = priority;
      this.limit = limit;
      this.interval = interval;
      this.items = new ArrayList<>();
   }
}
