/*
 * Appends log bytes to numbered files in one directory. The current file's name comes from the
 * base name plus a counter that rotationCounter keeps under rotationKey. A single FileOutputStream
 * is opened in append mode and reused until rotate closes it and increments the counter. A
 * shutdown hook closes whatever stream is still open when the JVM exits. flushAndRun wraps action
 * objects between acquire and a release call that runs in finally.
 */
package o

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import hooks.android.StringTable

/**
 * A log appender that rotates to small files.
 *
 * @param directory The directory to store logs into.
 * @param name The base name of the log files.
 * @param rotationCounter The [DevicePowerStateListener1] that keeps the rotation index.
 */
class RotatingLogAppender(
    private val directory: File,
    private val name: String,
    private val rotationCounter: DevicePowerStateListener1,
) {
    init {
        // Fails only when the directory is missing, cannot be created, and is still not a
        // directory after the mkdirs attempt.
        if (!directory.exists() && !directory.mkdirs() && !directory.isDirectory) {
            throw IOException(StringTable.get(29006) + directory)
        }

        // If nothing has been written since the last rotation, stream is null and the hook closes
        // nothing.
        Runtime.getRuntime().addShutdownHook(
            Thread {
                stream?.close()
            },
        )
    }

    private var currentFile: File? = null
    private val rotationKey = StringTable.get(29007) + name
    private val mutex = InvoicePaymentTypeContainerMobileOutput.create(1)

    fun listLogFiles(): List<String> {
        // An empty list is returned when listFiles yields null, for example when the directory
        // cannot be read.
        return directory.listFiles(initialize(this))?.map { it.absolutePath }.orEmpty()
    }

    suspend fun flushAndRun(task: FaqDetailActivity<UnitValue>) {
        mutex.acquire()
        try {
            task.invoke()
        } finally {
            // Runs in finally, so it still happens when the task throws.
            mutex.values()
        }
    }

    /**
     * The path is cached, so the counter is read once per rotation; base name "app" with counter 2
     * gives "app-2" plus the table suffix.
     */
    internal fun currentLogFile(): File {
        return (
            currentFile ?: File(
                directory,
                "$name-${rotationCounter.values(rotationKey, 0)}" + StringTable.get(29008),
            )
        ).also { currentFile = it }
    }

    internal fun writeBytes(bytes: ByteArray, file: File) {
        // The file argument is used only when a stream is opened; later calls write to the already
        // open stream, with a flush after each write.
        stream = (stream ?: FileOutputStream(
            file,
            true,
        )).apply {
            write(bytes)
            flush()
        }
    }

    private var stream: FileOutputStream? = null

    internal fun rotate() {
        val file = currentLogFile()

        // When the current file does not exist yet, nothing happens and the counter stays the
        // same.
        if (file.exists()) {
            val footer = StringBuilder()
                .append(StringTable.get(29010))
                .append(
                    DialogStringResolver.valueOf(
                        Date(),
                    ),
                )
                .append(StringTable.get(29011))
                .append(name)
                .append(StringTable.get(29012))
                .toString()
                .toByteArray(getPhoneNum.write)
            // The footer goes through the still-open stream before that stream is closed below.
            writeBytes(footer, file)

            // Cut the name at the last occurrence of the separator
            var rotatedName = file.name
            val separatorIndex = rotatedName.lastIndexOf(StringTable.get(29014))
            if (separatorIndex != -1) {
                rotatedName = rotatedName.substring(0, separatorIndex)
            }
            file.renameTo(File(directory, rotatedName))

            stream?.close()

            // The counter is incremented and stored, so the next currentLogFile call builds a new
            // name.
            val index = rotationCounter.values(
                rotationKey,
                0,
            ) + 1
            rotationCounter.valueOf(
                rotationKey,
                index,
            )

            // Clearing both fields makes the next write open a fresh stream on the newly named
            // file.
            stream = null
            currentFile = null
        }
    }

    fun matchesPrefix(value: String): Boolean {
        // True when the base name appears anywhere in value and value lacks the table suffix.
        return value.contains(name) && !value.endsWith(StringTable.get(29018))
    }

    internal fun writeHeader(file: File) {
        val header = StringTable.get(29015).toByteArray(getPhoneNum.write)
        writeBytes(header, file)
    }

    companion object {
        @JvmStatic
        fun deleteFile(path: String): Boolean {
            // Returns the result of File.delete, which is false if the path did not exist or could
            // not be removed.
            return File(path).delete()
        }
    }
}
