package core;

/**
 * Common base of the request input beans and the reply output beans.
 */
public abstract class BaseBean {
}
