package app;

import java.io.ByteArrayOutputStream;

import o.ConfigFlags;

/**
 * Hits joined into one POST body, split by NetworkDispatcher.tagBytes, within the batch limits of
 * ConfigFlags.
 */
final class HitBatch {
    private final NetworkDispatcher dispatcher;
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private int count;

    HitBatch(NetworkDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * False when the hit can't be encoded or would pass the hit count or body length limit; the
     * batch is then left as it was.
     */
    final boolean add(Hit hit) {
        Preconditions.checkNotNull(hit);
        if (this.count + 1 > ConfigFlags.maxHitsPerBatch.get().intValue()) {
            return false;
        }
        String line = this.dispatcher.buildParams(hit, !hit.isSecure());
        if (line == null) {
            return false;
        }
        byte[] bytes = line.getBytes();
        int length = bytes.length;
        if (length > ConfigFlags.maxPostLength.get().intValue()) {
            return false;
        }
        if (this.body.size() > 0) {
            length += NetworkDispatcher.tagBytes.length;
        }
        if (this.body.size() + length > ConfigFlags.maxBatchPostLength.get().intValue()) {
            return false;
        }
        if (this.body.size() > 0) {
            this.body.write(NetworkDispatcher.tagBytes, 0, NetworkDispatcher.tagBytes.length);
        }
        this.body.write(bytes, 0, bytes.length);
        this.count++;
        return true;
    }

    final int size() {
        return this.count;
    }

    final byte[] toByteArray() {
        return this.body.toByteArray();
    }
}
