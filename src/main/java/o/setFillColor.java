/*
 * Package-private interface that declares no methods.
 */
package o;

interface setFillColor {
}
