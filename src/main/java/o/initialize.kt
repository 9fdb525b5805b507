package o

import java.io.File
import java.io.FilenameFilter

/**
 * Accepts the files in the directory that belong to the given log appender.
 */
class initialize(private val owner: RotatingLogAppender) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean = owner.matchesPrefix(name)
}
