/*
 * Runs on demand and, while holding the lock obtained from the given SecureRandom, passes the
 * holder's result to that object's listener if one is set.
 */
package app;

final class ResultNotifier implements Runnable {
    final SecureRandom random;
    final ResultHolder alpha;

    @Override
    public final void run() {
        synchronized (SecureRandom.getLock(this.random)) {
            SecureRandom secureRandom = this.random;
            // The null check and the call happen under the same lock.
            if (SecureRandom.getListener(secureRandom) != null) {
                SecureRandom.getListener(secureRandom).run(alpha.getResult());
            }
        }
    }

    ResultNotifier(SecureRandom secureRandom, ResultHolder resultHolder) {
        random = secureRandom;
        alpha = resultHolder;
    }
}
