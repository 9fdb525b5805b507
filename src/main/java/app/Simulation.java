package app;

/**
 * A value moved over time: update advances it to the given time and returns it.
 */
public interface Simulation {
    float getInitialValue();

    float update(float time);

    boolean isSettled();
}
