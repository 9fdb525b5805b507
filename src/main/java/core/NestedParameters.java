package core;

import o.BaseOutputBean;
import o.getSessionId;
import o.processBinaryImages;

/**
 * The nested sequence that may close a parameter record; it is kept as read and encodes back the
 * same way.
 */
public final class NestedParameters extends getSessionId {

    private final BaseOutputBean sequence;

    public NestedParameters(BaseOutputBean sequence) {
        this.sequence = sequence;
    }

    @Override
    public final processBinaryImages getCharacterSetECIByName() {
        return this.sequence;
    }
}
