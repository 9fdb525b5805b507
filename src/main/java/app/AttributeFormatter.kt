package app

import kotlinx.serialization.json.JsonObject

/**
 * Turns an action's attributes into the JSON put into its event; no attributes give none.
 */
object AttributeFormatter {
    fun format(attributes: Map<String, Any?>): JsonObject? =
        if (attributes.isEmpty()) null else attributes.toJsonObject()
}
