package o;

/**
 * Body of the fetcher's background thread.
 */
final class FetchRunnable implements Runnable {
    private final AdIdFetcher fetcher;

    FetchRunnable(AdIdFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        fetcher.fetchLoop();
    }
}
