package app;

/**
 * Makes the TypeInfo of the message classes it supports.
 */
interface InfoFactory {
    boolean supports(Class<?> cls);

    TypeInfo create(Class<?> cls);
}
