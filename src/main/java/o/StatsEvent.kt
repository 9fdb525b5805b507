package o

/**
 * An action whose new state is produced once its own work is done.
 */
interface StatsEvent<StateT : Tag> {
    fun newState(): StateT
}
