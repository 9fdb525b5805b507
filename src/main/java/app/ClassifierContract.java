/*
 * Declares no members of its own beyond those of EmptyInterface.
 */
package app;

public interface ClassifierContract extends EmptyInterface {}
