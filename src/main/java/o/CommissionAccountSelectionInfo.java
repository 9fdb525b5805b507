package o;

import com.obdator.engine.MalwareFoundType;

public final class CommissionAccountSelectionInfo extends putRating implements SessionMetadataCollector {
    private LevelStartEvent levelStartEvent;
    private putItemCount nameReader;
    private StartCheckoutEvent nameWriter;

    public CommissionAccountSelectionInfo(LevelStartEvent levelStartEvent, putItemCount nameReader, StartCheckoutEvent nameWriter) {
        this.levelStartEvent = levelStartEvent;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Null is written as an explicit null; MalwareFoundType.File is sent as 5, InstalledApp as 3,
     * and any other value as -1.
     */
    @Override
    public final void values(SessionEventTransform sessionEventTransform, Object obj) {
        if (obj == null) {
            sessionEventTransform.nullValue();
            return;
        }
        this.nameWriter.getCharacterSetECIByName(sessionEventTransform, obj == MalwareFoundType.File ? 5 : obj == MalwareFoundType.InstalledApp ? 3 : -1);
    }

    /**
     * Reading maps 13 to File and 31 to InstalledApp; every other number yields null.
     */
    @Override
    public final Object valueOf(toBytes reader) {
        int index = this.nameReader.getCharacterSetECIByName(reader);
        if (index != 13) {
            return index != 31 ? null : MalwareFoundType.InstalledApp;
        } else {
            return MalwareFoundType.File;
        }
    }
}
