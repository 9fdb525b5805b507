/*
 * Produces a value for a fixed key: it takes the Context from the container, asks the name
 * provider for a name from that Context, and passes the key and the name to
 * AnswersPreferenceManager.values.
 */
package o;

import android.content.Context;

public final class hasAnalyticsLaunched implements setLaunchTypeVariables {
    public final String key;
    public final AnalyticsFilesManager.NameProvider valueOf;

    public hasAnalyticsLaunched(String key, AnalyticsFilesManager.NameProvider nameProvider) {
        this.key = key;
        this.valueOf = nameProvider;
    }

    @Override // o.setLaunchTypeVariables
    public final Object valueOf(sessionHasTimedOut container) {
        return AnswersPreferenceManager.values(this.key, this.valueOf.provide((Context) container.valueOf(Context.class)));
    }
}
