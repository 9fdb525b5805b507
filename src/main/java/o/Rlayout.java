package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

/**
 * Schedules a job for the analytics runtime's dispatch alarm.
 */
public final class Rlayout {

    private Rlayout() {
    }

    /**
     * The package and tag would attribute the job to another package, which only a system caller
     * may do; an app schedules the job as its own.
     */
    public static int scheduleJob(Context context, JobInfo job, String packageName, String tag) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return scheduler.schedule(job);
    }
}
