/*
 * Node factory that registers no observers and returns a new ColorNode on each call.
 */
package o;

import java.util.Set;

final class EmptyAlpha implements NodeFactory {
   @Override
   public final void registerObservers(Set<CompositeGeneratedAdaptersObserver> observers) {
   }

   @Override
   public final PathNode createNode() {
      return new ColorNode();
   }
}
