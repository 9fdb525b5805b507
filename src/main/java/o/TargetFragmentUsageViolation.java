/*
 * Arranges a recurring wake-up for the app. From Android N onward it uses a JobScheduler job; on
 * older versions it uses an inexact repeating AlarmManager broadcast. onInitialize first clears
 * anything pending and, when the configured interval is positive, records whether a named receiver
 * component is enabled. schedule() hands that flag to FlexBuffersReference.values, cancels any
 * earlier schedule and then sets alarmScheduled. cancel() tears down both the alarm and the job.
 * The job id is derived once from a table string plus the package name and then cached.
 */
package o;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PersistableBundle;

import hooks.android.StringTable;

public final class TargetFragmentUsageViolation extends ManagedComponent {
  private final AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(StringTable.get(14609));
  private boolean receiverEnabled;
  private boolean alarmScheduled;
  private Integer jobId;

  protected TargetFragmentUsageViolation(ComponentRegistry context) {
    super(context);
  }

  @Override
  protected final void onInitialize() {
    try {
      cancel();
      Context context = getContext();
      // A non-positive interval turns the feature off, so receiverEnabled stays false.
      if (SetUserVisibleHintViolation.getAlarmInterval() <= 0) return;
      // getReceiverInfo throws NameNotFoundException if the component is not declared. The catch
      // below swallows it, leaving receiverEnabled false.
      ActivityInfo receiverInfo = context.getPackageManager().
          getReceiverInfo(new ComponentName(context, StringTable.get(14613)), 0);
      if (receiverInfo != null && receiverInfo.enabled) {
        values(StringTable.get(14614));
        receiverEnabled = true;
      }
    }
    catch (PackageManager.NameNotFoundException e) {
    }
  }

  public final boolean isReceiverEnabled() {
    return receiverEnabled;
  }

  public final boolean isAlarmScheduled() {
    return alarmScheduled;
  }

  public final void schedule() {
    checkInitialized();
    FlexBuffersReference.values(receiverEnabled, StringTable.get(14617));
    long interval = SetUserVisibleHintViolation.getAlarmInterval();
    // A zero or negative interval returns here, before cancel(), so any existing schedule is left
    // as it is.
    if (interval <= 0) return;
    // Clearing first means that calling schedule() repeatedly replaces the earlier alarm or job
    // instead of adding another one.
    cancel();
    // The timestamp is used only on the alarm branch, as the base for the first trigger time.
    long timestamp = write().valueOf();

    alarmScheduled = true;
    ConfigFlags.alarmAsJob.get().booleanValue();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      values(StringTable.get(14618));
      Context context = getContext();
      ComponentName component = new ComponentName(context, StringTable.get(14619));
      int jobId = getJobId();
      PersistableBundle extras = new PersistableBundle();
      extras.putString(StringTable.get(14620), StringTable.get(14621));
      // The job may run no sooner than interval and must run by twice interval. For example, a
      // 900000 ms interval gives a window of 900000 to 1800000 ms.
      JobInfo job = new JobInfo.Builder(jobId, component)
          .setMinimumLatency(interval)
          .setOverrideDeadline(interval << 1)
          .setExtras(extras)
          .build();
      log(StringTable.get(14622), Integer.valueOf(jobId));
      Rlayout.scheduleJob(context, job, StringTable.get(14623), StringTable.get(14624));
    } else {
      values(StringTable.get(14625));
      // The first firing is at timestamp plus interval, and it then repeats roughly every
      // interval. The system may batch inexact alarms.
      alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, timestamp + interval, interval, createAlarmIntent());
    }
  }

  /**
   * The intent is built the same way each time (same action, component and request code 0), so the
   * one passed to AlarmManager.cancel matches the one that was scheduled.
   */
  private PendingIntent createAlarmIntent() {
    Context context = getContext();
    return PendingIntent.getBroadcast(context, 0, new Intent(StringTable.get(14610)).
        setComponent(new ComponentName(context, StringTable.get(14611))), 0);
  }

  public final void cancel() {
    alarmScheduled = false;
    alarmManager.cancel(createAlarmIntent());

    // On N and later the job is cancelled as well, using the same derived id that schedule() used.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      JobScheduler scheduler = (JobScheduler) getContext().getSystemService(StringTable.get(14615));
      int jobId = getJobId();
      log(StringTable.get(14616), Integer.valueOf(jobId));
      scheduler.cancel(jobId);
    }
  }

  /**
   * String.hashCode is fixed by the platform, so the id is stable across runs for a given package.
   * It may be negative, which JobInfo accepts.
   */
  private int getJobId() {
    if (jobId == null) {
      StringBuilder append = new StringBuilder().append(StringTable.get(14612));
      String packageName = getContext().getPackageName();
      jobId = append.append(packageName).toString().hashCode();
    }
    return jobId;
  }
}
