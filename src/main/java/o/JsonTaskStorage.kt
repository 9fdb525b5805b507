/*
 * Keeps task records as JSON in a key-value store: the full list sits under one key, and each task
 * sits under its own key. Each public method takes the instance's lock, so reads and removals
 * cannot interleave.
 */
package o

import java.util.ArrayList
import hooks.android.StringTable
import org.json.JSONObject

class JsonTaskStorage(
    private val dumpBuilder: KeyValueStorage,
    private val dumpParser: JsonParser,
    private val logger: Logger
) : TaskStorage {
    override fun getAll(): List<JSONObject> {
        synchronized(this) {
            // A missing entry and text that does not parse as an array both give an empty list.
            val parsedJsonString = dumpBuilder.read(StorageKey.AllTasks()) ?: return emptyList()
            val uploadsJson = dumpParser.parseArray(parsedJsonString) ?: return emptyList()
            val oldUploads = mutableListOf<JSONObject>()
            for (i in 0 until uploadsJson.length()) {
                // Entries that are not JSON objects are skipped, so one bad entry does not fail
                // the whole read.
                val uploadJson = uploadsJson.optJSONObject(i) ?: continue
                oldUploads.add(uploadJson)
            }
            return oldUploads
        }
    }

    override fun get(taskStorageId: String): JSONObject? = synchronized(this) {
        val parsedJsonString = dumpBuilder.read(StorageKey.Task(taskStorageId))
        parsedJsonString?.let(dumpParser::parseObject)
    }

    override fun remove(taskStorageId: String): Boolean {
        synchronized(this) {
            // getAll takes the same lock again while it is already held; Kotlin's synchronized is
            // reentrant, so this does not deadlock.
            val uploads = ArrayList(getAll())
            uploads.removeAll { JsonHelper.stringValue(it, StringTable.get(7705)) == taskStorageId }
            // The result depends only on whether removing the per-task key reports success; in
            // every other case the id is logged and false is returned.
            if (dumpBuilder.remove(StorageKey.Task(taskStorageId))) {
                return true
            }
            logger.log(StringBuilder(StringTable.get(31049)).append(taskStorageId).append(StringTable.get(31050)).toString())
        }
        return false
    }
}
