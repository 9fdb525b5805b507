/*
 * Returns a continuation wrapper for the given continuation, reusing one parked in the owner's
 * atomic slot when the owner is a MarketInfoMobileOutput. The slot is read and updated through an
 * AtomicReferenceFieldUpdater. An empty slot is claimed with a marker, and a parked wrapper is
 * swapped out by compare-and-set. An unexpected value in the slot throws. A wrapper taken from the
 * slot is reset and returned unless its state holds a completion token; in that case it is
 * released and a fresh wrapper with mode 2 is built.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import hooks.android.StringTable;

/**
 * Creates continuations, reusing one already held by the delegate when possible.
 */
public final class NoMessageFactory {

    @SuppressWarnings("unchecked")
    public static final <T> ClientRemoteLanguageListItemMobileOutput<T> create(Resumable<? super T> continuation) {
        // Any other continuation gets a fresh wrapper with mode 1, and no slot is touched.
        if (!(continuation instanceof MarketInfoMobileOutput)) {
            return new ClientRemoteLanguageListItemMobileOutput<>(continuation, 1);
        }
        MarketInfoMobileOutput owner = (MarketInfoMobileOutput) continuation;
        AtomicReferenceFieldUpdater updater = MarketInfoMobileOutput.reusableUpdater;
        ClientRemoteLanguageListItemMobileOutput<T> reused;
        // spins until the slot is claimed or a reusable continuation is taken from it
        claim:
        while (true) {
            Object state = updater.get(owner);
            // An empty slot is marked claimed with a plain set and nothing is reused, so a new
            // wrapper is built at the end.
            if (state == null) {
                MarketInfoMobileOutput.reusableUpdater.set(owner, EftTimeLimitsMobileOutput.claimedMarker);
                reused = null;
                break;
            } else if (state instanceof ClientRemoteLanguageListItemMobileOutput) {
                // Retries the compare-and-set while the slot still holds the same wrapper; if the
                // slot changes, the outer loop reads it again.
                do {
                    if (MarketInfoMobileOutput.reusableUpdater.compareAndSet(owner, state, EftTimeLimitsMobileOutput.claimedMarker)) {
                        reused = (ClientRemoteLanguageListItemMobileOutput<T>) state;
                        break claim;
                    }
                } while (MarketInfoMobileOutput.reusableUpdater.get(owner) == state);
            } else if (state != EftTimeLimitsMobileOutput.claimedMarker && !(state instanceof Throwable)) {
                throw new IllegalStateException(StringTable.getString(13026) + state);
            }
        }
        if (reused != null) {
            if (TokenServiceLogOutput.assertionsEnabled() && !(reused.resumeMode == 2)) {
                throw new AssertionError();
            }
            if (TokenServiceLogOutput.assertionsEnabled() &&
                    (ATMCardMobileOutput) ClientRemoteLanguageListItemMobileOutput.handleUpdater.get(reused) == AtmConnectedAccountMobileOutput.INSTANCE) {
                throw new AssertionError();
            }

            Object child = ClientRemoteLanguageListItemMobileOutput.stateUpdater.get(reused);
            if (TokenServiceLogOutput.assertionsEnabled() && !(!(child instanceof TransPrepaidCardMobileOutput))) {
                throw new AssertionError();
            }
            // Reuse resets the decision field and the state; a state carrying a non-null
            // completion token causes a release instead, and the method falls through to a new
            // wrapper.
            if (!(child instanceof GTOnboardingWebviewOutput) || ((GTOnboardingWebviewOutput) child).completionToken == null) {
                ClientRemoteLanguageListItemMobileOutput.decisionUpdater.set(reused, 536870911);
                ClientRemoteLanguageListItemMobileOutput.stateUpdater.set(reused, ApplicationInitializeOutput.INSTANCE);
            } else {
                reused.release();
                reused = null;
            }
            if (reused != null) {
                return reused;
            }
        }
        return new ClientRemoteLanguageListItemMobileOutput<>(continuation, 2);
    }
}
