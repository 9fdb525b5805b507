package o;

/**
 * A state whose result is read later: compute works it out afresh on each call, getResult gives
 * the result it holds.
 */
interface applyState {
    Object compute();

    Object getResult();
}
