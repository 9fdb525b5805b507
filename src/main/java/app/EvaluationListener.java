package app;

/**
 * Hears the engine's work: the start of each event's evaluation and each cache hit.
 */
interface EvaluationListener {
    EventInfo startEvent(String eventName);

    void onCacheHit();

    /**
     * What is recorded of one event.
     */
    interface EventInfo {
        EventEvaluation createEvaluation();
    }
}
