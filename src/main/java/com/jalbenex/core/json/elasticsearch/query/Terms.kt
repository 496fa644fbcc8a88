package com.jalbenex.core.json.elasticsearch.query

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

/**
 * Terms: { "key": terms }
 * @property [key] Word used to filter.
 * @property [terms] Value that the [key] as to filter.
 */
class Terms(val key: String, val terms: List<String>) : ElasticSearchObject("terms") {
    /**
     * Builds { key: [terms] } in list order; an empty list gives an empty array.
     */
    override fun toJsonElement(): JsonObject {
        val temp = JsonObject()
        val termsArray = JsonArray()
        for (j in terms) {
            termsArray.add(j)
        }
        temp.add(key, termsArray)
        return temp
    }
}
