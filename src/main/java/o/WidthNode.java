/*
 * Transition builder whose four setters ignore their int argument and each return a new WidthNode,
 * so chained calls carry no state, and whose build returns a new DefaultTransitionSet.
 */
package o;

final class WidthNode implements TransitionBuilder {
   @Override
   public final TransitionBuilder removeTransition(int value) {
      return new WidthNode();
   }

   @Override
   public final TransitionBuilder addTransition(int value) {
      return new WidthNode();
   }

   @Override
   public final TransitionBuilder setInterpolator(int value) {
      return new WidthNode();
   }

   @Override
   public final TransitionBuilder setOrdering(int value) {
      return new WidthNode();
   }

   @Override
   public final TransitionSet build() {
      return new DefaultTransitionSet();
   }
}
