/*
 * Path node whose next and current nodes are each a new Visibility, and whose four fill accessors
 * each return a new PathFillNode wrapping this node.
 */
package o;

final class ColorNode implements PathNode {
   @Override
   public final SceneTransitions nextNode() {
      return new Visibility();
   }

   @Override
   public final SceneTransitions currentNode() {
      return new Visibility();
   }

   @Override
   public final FillNode fill() {
      return new PathFillNode(this);
   }

   @Override
   public final FillNode fillB() {
      return new PathFillNode(this);
   }

   @Override
   public final FillNode newFill() {
      return new PathFillNode(this);
   }

   @Override
   public final FillNode readFill() {
      return new PathFillNode(this);
   }
}
