package app;

import android.content.Context;

/**
 * How the device's messaging host takes requests: 0 when there is none, 1 as a service, 2 as a
 * broadcast. Play-services' cloud-messaging metadata finds it out.
 */
public final class MessagingTarget {
    private final com.google.android.gms.cloudmessaging.zzw metadata;

    MessagingTarget(Context context) {
        this.metadata = new com.google.android.gms.cloudmessaging.zzw(context);
    }

    final int getType() {
        return this.metadata.zzb();
    }
}
