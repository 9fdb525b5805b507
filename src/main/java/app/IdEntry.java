package app;

/**
 * An entry known by its numeric id.
 */
class IdEntry {
    final int infoId;

    IdEntry(int infoId) {
        this.infoId = infoId;
    }
}
