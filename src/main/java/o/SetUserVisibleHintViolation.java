package o;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import hooks.android.w;

/**
 * Answers whether the app runs in its main process, reads single values from ConfigFlags entries,
 * and keeps a parsed id set for the configured id list.
 */
public final class SetUserVisibleHintViolation {
   private final ComponentRegistry host;
   /**
    * Null means the value is not yet computed. It is volatile so the double-checked locking in
    * isMainProcess publishes the result to other threads.
    */
   private volatile Boolean mainProcess;
   private String lastInput;
   private Set<Integer> cachedIds;

   protected SetUserVisibleHintViolation(ComponentRegistry host) {
      FlexBuffersReference.checkNotNull(host);
      this.host = host;
   }

   /**
    * The value is computed once under the lock. Later calls return it without locking.
    */
   public final boolean isMainProcess() {
      if (this.mainProcess == null) {
         synchronized (this) {
            if (this.mainProcess == null) {
               ApplicationInfo applicationInfo = this.host.getApplicationContext().getApplicationInfo();
               String currentProcess = ProcessNameUtil.getProcessName(this.host.getApplicationContext());
               // With no ApplicationInfo, mainProcess stays null here and the two checks below
               // decide it.
               if (applicationInfo != null) {
                  String processName = applicationInfo.processName;
                  this.mainProcess = processName != null && processName.equals(currentProcess);
               }

               // A second fixed process name also counts as main when the first comparison gave
               // false or nothing.
               if ((this.mainProcess == null || !this.mainProcess) && w.a(17113).equals(currentProcess)) {
                  this.mainProcess = Boolean.TRUE;
               }

               // Reached only when ApplicationInfo was null and the name did not match. The value
               // defaults to true and a fixed message goes to the runtime's logger.
               if (null == this.mainProcess) {
                  this.mainProcess = Boolean.TRUE;
                  this.host.getLogger().reportWarning(w.a(17114));
               }
            }
         }
      }

      // Never null here, because every path above assigns it.
      return this.mainProcess;
   }

   /**
    * Each static getter reads its ConfigFlags entry on every call. Unboxing throws
    * NullPointerException if the stored value is null.
    */
   public static boolean isDispatchEnabled() {
      return ConfigFlags.serviceClientEnabled.get().booleanValue();
   }

   public static int getBatchSize() {
      return ConfigFlags.maxHitsPerDispatch.get().intValue();
   }

   public static long getInitialDispatchDelay() {
      return ConfigFlags.initialDispatchDelay.get().longValue();
   }

   public static long getAlarmInterval() {
      return ConfigFlags.alarmInterval.get().longValue();
   }

   public static int getBatchLimit() {
      return ConfigFlags.maxHitsPerBatch.get().intValue();
   }

   public static int getMaxGetLength() {
      return ConfigFlags.maxGetLength.get().intValue();
   }

   public static String secureUrl() {
      return ConfigFlags.secureHost.get();
   }

   public static String defaultUrl() {
      return ConfigFlags.insecureHost.get();
   }

   public static String getPath() {
      return ConfigFlags.hitPath.get();
   }

   /**
    * Returns the same cached set instance until the id list string changes. Callers share it, so
    * changing it changes the cache.
    */
   public final Set<Integer> getCachedIds() {
      String input = ConfigFlags.fallbackResponseCodes.get();
      String previousInput;
      // Re-parse only when the configured list has changed since the last call
      if (this.cachedIds == null || (previousInput = this.lastInput) == null || !previousInput.equals(input)) {
         String[] parts = TextUtils.split(input, w.a(17115));
         Set<Integer> ids = new HashSet<>();
         for (String part : parts) {
            try {
               // Parts that are blank, non-numeric or outside int range are dropped without error.
               // Duplicates collapse. An empty input gives an empty set.
               ids.add(Integer.parseInt(part));
            } catch (NumberFormatException e) {
            }
         }

         // The input is stored together with the set so the next call can skip re-parsing.
         this.lastInput = input;
         this.cachedIds = ids;
      }

      return this.cachedIds;
   }

   public static long getCampaignTimeout() {
      return ConfigFlags.campaignTimeLimit.get().longValue();
   }
}
