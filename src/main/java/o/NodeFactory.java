package o;

import java.util.Set;

/**
 * Takes the observers to notify and makes the PathNode that callers work through.
 */
interface NodeFactory {
    void registerObservers(Set<CompositeGeneratedAdaptersObserver> observers);

    PathNode createNode();
}
