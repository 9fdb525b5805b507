package o;

/**
 * The client whose converter factories are asked for converters; a factory receives it with each
 * lookup.
 */
public final class RetrofitInstance {
}
