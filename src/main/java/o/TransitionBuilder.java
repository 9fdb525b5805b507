/*
 * Fluent builder: each change returns the builder for chaining, and build yields a TransitionSet.
 */
package o;

interface TransitionBuilder {
    TransitionBuilder addTransition(int i);

    TransitionSet build();

    TransitionBuilder removeTransition(int i);

    TransitionBuilder setInterpolator(int i);

    TransitionBuilder setOrdering(int i);
}
