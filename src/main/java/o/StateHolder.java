package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * What the analytics runtime keeps across runs: when the app first ran, when hits were last
 * dispatched, the install campaign and the session sample.
 */
public final class StateHolder extends ManagedComponent {
    private static final String PREFS = "analytics_state";
    private static final String FIRST_RUN = "first_run";
    private static final String LAST_DISPATCH = "last_dispatch";
    private static final String CAMPAIGN = "campaign";
    private SharedPreferences preferences;
    private long firstRunTime;
    private final SessionStore sessionStore = new SessionStore();

    StateHolder(ComponentRegistry registry) {
        super(registry);
    }

    @Override
    protected final void onInitialize() {
        this.preferences = getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Recorded on the first call ever and kept from then on. */
    public final long getFirstRunTime() {
        checkInitialized();
        if (this.firstRunTime == 0L) {
            long stored = this.preferences.getLong(FIRST_RUN, 0L);
            if (stored == 0L) {
                stored = getClock().currentTimeMillis();
                this.preferences.edit().putLong(FIRST_RUN, stored).apply();
            }
            this.firstRunTime = stored;
        }
        return this.firstRunTime;
    }

    /** Counts from the first run: a campaign arriving later than its limit is not sent. */
    public final completeWakefulIntent getCampaignTimer() {
        final TimeSource clock = getClock();
        return new completeWakefulIntent(new createCodepointsVector() {
            @Override
            public long getElapsedNanos() {
                return System.nanoTime();
            }

            @Override
            public long valueOf() {
                return clock.currentTimeMillis();
            }
        }, getFirstRunTime());
    }

    public final String getCampaign() {
        checkInitialized();
        return this.preferences.getString(CAMPAIGN, null);
    }

    public final void setCampaign(String campaign) {
        checkInitialized();
        this.preferences.edit().putString(CAMPAIGN, campaign).apply();
    }

    /** 0 when no dispatch was recorded yet. */
    public final long getLastDispatchTime() {
        checkInitialized();
        return this.preferences.getLong(LAST_DISPATCH, 0L);
    }

    public final void recordDispatchTime() {
        checkInitialized();
        this.preferences.edit().putLong(LAST_DISPATCH, getClock().currentTimeMillis()).apply();
    }

    public final SessionStore getSessionStore() {
        return this.sessionStore;
    }

    /** The sampled session value and its count, stored under two keys of the same preferences. */
    public final class SessionStore {
        private static final String VALUE = "session_value";
        private static final String COUNT = "session_count";

        /** Null while no sample is stored. */
        public final Pair<String, Long> getSessionPair() {
            checkInitialized();
            String value = StateHolder.this.preferences.getString(VALUE, null);
            long count = StateHolder.this.preferences.getLong(COUNT, 0L);
            if (value == null || count == 0L) {
                return null;
            }
            return new Pair<>(value, Long.valueOf(count));
        }
    }
}
