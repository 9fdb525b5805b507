package o;

/**
 * A node that NodeFactory makes: it hands out transition lookups and fill nodes.
 */
interface PathNode {
    SceneTransitions nextNode();

    SceneTransitions currentNode();

    FillNode fill();

    FillNode fillB();

    FillNode newFill();

    FillNode readFill();
}
