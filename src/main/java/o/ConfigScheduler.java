package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import android.util.Base64;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.Adler32;

/**
 * The transport's work scheduler on the platform JobScheduler: one job per transport context (its
 * id a checksum of the package, backend name, priority and payload), run by the runtime's job
 * service after the config's backoff for the attempt. Unless forced, a job already pending for the
 * context with the same or a later attempt is left as it is.
 */
public final class ConfigScheduler implements EmojiCompatCodepointSequenceMatchResult {
    private final Context context;
    private final onFailed eventStore;
    private final SchedulerConfig config;

    public ConfigScheduler(Context context, onFailed eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    final int getJobId(setDrawerShadow transportContext) {
        Adler32 checksum = new Adler32();
        checksum.update(this.context.getPackageName().getBytes(StandardCharsets.UTF_8));
        checksum.update(transportContext.values().getBytes(StandardCharsets.UTF_8));
        checksum.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(transportContext.getPriority())).array());
        if (transportContext.getPayload() != null) {
            checksum.update(transportContext.getPayload());
        }
        return (int) checksum.getValue();
    }

    @Override
    public final void schedule(setDrawerShadow transportContext, int attempt) {
        schedule(transportContext, attempt, false);
    }

    @Override
    public final void schedule(setDrawerShadow transportContext, int attempt, boolean force) {
        JobScheduler jobScheduler = (JobScheduler) this.context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        int jobId = getJobId(transportContext);
        if (!force) {
            for (JobInfo pending : jobScheduler.getAllPendingJobs()) {
                if (pending.getId() == jobId && pending.getExtras().getInt("attemptNumber") >= attempt) {
                    return;
                }
            }
        }
        long nextCallTime = this.eventStore.getNextCallTime(transportContext);
        JobInfo.Builder builder = this.config.configureJob(new JobInfo.Builder(jobId, new ComponentName(this.context, JobInfoSchedulerService.class)), transportContext.getPriority(), nextCallTime, attempt);
        PersistableBundle extras = new PersistableBundle();
        extras.putInt("attemptNumber", attempt);
        extras.putString("backendName", transportContext.values());
        extras.putInt("priority", PriorityMapping.toInt(transportContext.getPriority()));
        if (transportContext.getPayload() != null) {
            extras.putString("extras", Base64.encodeToString(transportContext.getPayload(), Base64.DEFAULT));
        }
        builder.setExtras(extras);
        jobScheduler.schedule(builder.build());
    }
}
