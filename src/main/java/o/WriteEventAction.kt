package o

import java.io.File
import hooks.android.StringTable

/**
 * Writes one event into the appender's current log file. A missing file is first created with a
 * header, and a file over 475,000 bytes is rotated first. A freshly started file gets a different
 * line prefix.
 */
class WriteEventAction(
    private val handle: RotatingLogAppender,
    cls: String?,
) : FaqDetailActivity<UnitValue> {
    private val event = cls
    override fun invoke(): UnitValue {
        var file: File = handle.currentLogFile()
        var shouldRotate = false

        if (file.exists().not()) {
            file.createNewFile()
            handle.writeHeader(file)
            shouldRotate = true
        }

        // Start a new file once the current one grows too large
        if (file.length() > 475_000L) {
            handle.rotate()
            file = handle.currentLogFile()
            file.createNewFile()
            handle.writeHeader(file)
            shouldRotate = true
        }

        // shouldRotate is true only when a new file was started in this call, and it selects the
        // prefix.
        val s: String = if (shouldRotate) {
            StringTable.get(16828)
        } else {
            StringTable.get(16829)
        }
        val rowData = "$s${this.event}".toByteArray(getPhoneNum.write)
        handle.writeBytes(rowData, file)
        return UnitValue.INSTANCE
    }
}
