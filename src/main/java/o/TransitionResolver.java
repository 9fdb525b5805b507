package o;

/**
 * Maps a screen class to its Destination. supports tells whether resolve handles that class.
 */
interface TransitionResolver {
    /**
     * Returns whether this resolver handles the given class.
     *
     * @param screenClass Class to be checked for support
     * @return true if supported, false if not
     */
    boolean supports(Class<?> screenClass);

    /**
     * Resolves the destination for the given class.
     *
     * @param screenClass Class to resolve
     * @return the {@link Destination} for the class
     */
    Destination resolve(Class<?> screenClass);
}
