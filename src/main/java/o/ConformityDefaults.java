/*
 * Empty package-private class whose only member is a public no-argument constructor.
 */
package o;

class ConformityDefaults {

    public ConformityDefaults() {
    }
}
