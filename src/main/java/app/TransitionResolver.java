package app;

/**
 * Says whether it handles a class, and gives the loader for one it handles.
 */
interface TransitionResolver {
    boolean supports(Class<?> cls);

    TransitionLoader resolve(Class<?> cls);
}
