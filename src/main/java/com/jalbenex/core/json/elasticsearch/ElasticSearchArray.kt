/*
 * Turns child elements into a Gson JsonArray, where an array element's JSON form is its own
 * children converted in order.
 */
package com.jalbenex.core.json.elasticsearch

import com.google.gson.JsonArray
import com.google.gson.JsonObject

open class ElasticSearchArray(override val elementName: String) : ElasticSearchElement () {
    override fun toJsonElement(): JsonArray = children.toJsonArray()
}

fun List<ElasticSearchElement>.toJsonArray(): JsonArray {
    val jsonArray = JsonArray()
    for (child in this)
        // Inline children go in as they are, while others are wrapped as {elementName: value}, so
        // two named strings become two one-key objects.
        if (child.isInline)
            jsonArray.add(child.toJsonElement())
        else
            jsonArray.add(JsonObject().apply { add (child.elementName, child.toJsonElement()) })

    return jsonArray
}
