package o;

/**
 * A fill variant that a PathNode hands out.
 */
interface FillNode {
}
