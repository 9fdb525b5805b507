package o;

/**
 * The fill that ColorNode hands out: it only keeps the node it belongs to.
 */
final class PathFillNode implements FillNode {
    final PathNode node;

    PathFillNode(PathNode node) {
        this.node = node;
    }
}
