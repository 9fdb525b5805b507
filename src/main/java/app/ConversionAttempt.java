/*
 * Records one conversion attempt, either built from an event or restored from stored fields. The
 * first constructor takes its timestamp from g.aa() and starts id and version at 0, while the
 * second assigns every field exactly as given.
 */
package app;

import com.google.ads.conversiontracking.g;

public final class ConversionAttempt {
    /**
     * id is the only non-final field, so it can be assigned after construction.
     */
    public long id;
    public final String key;
    public final boolean ready;
    public final String signature;
    public final boolean secure;
    public final String token;
    public final long timestamp;
    public final int version;

    public ConversionAttempt(String key, g.values event, boolean referrerChecks, boolean useReferrer) {
        this.key = key;
        // ready holds useReferrer and secure holds referrerChecks.
        this.ready = useReferrer;
        this.secure = referrerChecks;
        this.id = 0;
        this.timestamp = g.aa();
        this.version = 0;
        // Token and signature are derived from the event only when referrer checks are on and
        // useReferrer is false. In every other combination both stay null; for example,
        // useReferrer true gives null whatever referrerChecks is.
        if (useReferrer || !referrerChecks) {
            this.token = null;
            this.signature = null;
            return;
        }
        this.token = g.F(event);
        this.signature = g.aa(event);
    }

    public ConversionAttempt(long id, String key, String token, boolean ready, boolean secure, String signature, long timestamp, int version) {
        this.id = id;
        this.key = key;
        this.token = token;
        this.ready = ready;
        this.secure = secure;
        this.signature = signature;
        this.timestamp = timestamp;
        this.version = version;
    }
}
