package app;

import o.OnFailureListener;
import o.OnSuccessListener;

/**
 * Hears whichever of success, failure or cancel ends a task.
 */
interface ResultListener<T> extends OnSuccessListener<T>, OnFailureListener {
    void onCanceled();
}
