package o;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Map;

/**
 * Counts the events that the backend rejected as an invalid payload, per event name, as dropped
 * events of that log source.
 */
public final class LogErrorsAction implements getExclusions.getCharacterSetECIByName {
    public final BatchUploader uploader;
    public final Map countsByName;

    public LogErrorsAction(BatchUploader uploader, Map countsByName) {
        this.uploader = uploader;
        this.countsByName = countsByName;
    }

    @Override // o.getExclusions.getCharacterSetECIByName
    public final Object values() {
        for (Object entry : this.countsByName.entrySet()) {
            Map.Entry<String, Integer> count = (Map.Entry<String, Integer>) entry;
            this.uploader.configSource.addDroppedEvent(new EmojiCompatDefaultSpanFactory(count.getKey(), LogEventDropped.Reason.INVALID_PAYLOD, count.getValue()));
        }
        return null;
    }
}
