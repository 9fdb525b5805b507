package o;

/**
 * A component of the in-app messaging SDK's graph that holds no settings: the locator
 * (setLabelText) builds one and shares it.
 */
public final class setMonthParams {
}
