/*
 * An IdEntry that also carries a name. The three-argument form also stores an extra int and sets
 * hasExtra; the two-argument form leaves extra at 0.
 */
package app;

final class NamedEntry extends IdEntry {
    final String name;
    final boolean hasExtra;
    final int extra;

    NamedEntry(int infoId, String extraLabel, int extraDataLength) {
        super(infoId);
        this.hasExtra = true;
        this.extra = extraDataLength;
        this.name = extraLabel;
    }

    NamedEntry(int infoId, String name) {
        super(infoId);
        this.name = name;
        this.hasExtra = false;
        this.extra = 0;
    }
}
