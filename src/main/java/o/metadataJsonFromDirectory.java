package o;

/**
 * Builds a sequence or a set from gathered elements; an empty one is the shared empty instance.
 */
final class metadataJsonFromDirectory {
    static final setShouldAlwaysSendReports EMPTY_SEQUENCE = new setShouldAlwaysSendReports();
    static final doWriteToLog EMPTY_SET = new doWriteToLog();

    static setShouldAlwaysSendReports createSequence(getOperatingSystemType vector) {
        return vector.valueOf.size() < 1 ? EMPTY_SEQUENCE : new setShouldAlwaysSendReports(vector);
    }

    static doWriteToLog values(getOperatingSystemType vector) {
        return vector.valueOf.size() < 1 ? EMPTY_SET : new doWriteToLog(vector);
    }
}
