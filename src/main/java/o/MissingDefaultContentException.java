package o;

import java.util.List;

/**
 * One stored key with the dates recorded under it.
 */
final class MissingDefaultContentException {
    final String key;
    final List<String> dates;

    MissingDefaultContentException(String key, List<String> dates) {
        this.key = key;
        this.dates = dates;
    }
}
