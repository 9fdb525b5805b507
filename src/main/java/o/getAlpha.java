package o;

/**
 * What a getTrimPathStart gives back for the onActivityPaused it was handed.
 */
interface getAlpha {
}
