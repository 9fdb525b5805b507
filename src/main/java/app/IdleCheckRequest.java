package app;

import o.PagerTitleStrip;

/**
 * Asks ApiManager to disconnect a key's connection if it is idle; the task gets whether it did.
 */
final class IdleCheckRequest {
    private final ApiKey<?> apiKey;
    private final PagerTitleStrip<Boolean> taskSource = new PagerTitleStrip<>();

    IdleCheckRequest(ApiKey<?> apiKey) {
        this.apiKey = apiKey;
    }

    final ApiKey<?> getApiKey() {
        return this.apiKey;
    }

    final PagerTitleStrip<Boolean> getTaskSource() {
        return this.taskSource;
    }
}
