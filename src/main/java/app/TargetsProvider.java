/*
 * Declares a package-private source of Targets through getTargets.
 */
package app;

interface TargetsProvider {
    Targets getTargets();
}
