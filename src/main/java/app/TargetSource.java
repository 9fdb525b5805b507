/*
 * Supplies a primary target and a secondary target through two accessors.
 */
package app;

interface TargetSource {
    PrimaryTarget primary();

    SecondaryTarget secondary();
}
