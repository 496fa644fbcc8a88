/*
 * Serializes as a bare JSON array of the given strings in list order. It overrides toJsonElement,
 * so any children added to it never appear in the output.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.google.gson.JsonArray
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray

class StringArray(override val elementName: String, val strings: List<String>) : ElasticSearchArray(elementName) {

    override fun toJsonElement(): JsonArray {
        val jsonArray = JsonArray()
        strings.forEach {
            jsonArray.add(it)
        }
        return jsonArray
    }
}
