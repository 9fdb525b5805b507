package o;

/**
 * What a requestLayout is made for; requestLayout keeps nothing of it.
 */
interface scrollStep {
}
