package com.jalbenex.core.json.elasticsearch.query

import com.google.gson.JsonObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchNumber
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchPrimitive
import com.jalbenex.core.json.elasticsearch.addChildren

/**
 * {
 *    "range" : {
 *       "age" : {
 *          "gte" : 10,
 *          "lte" : 20,
 *          "boost" : 2.0
 *          }
 *      }
 * }
 *
 * or use below params:
 * gte — Greater-than or equal to
 * gt — Greater-than
 * lte — Less-than or equal to
 * lt — Less-than
 * boost — Sets the boost value of the query
 *
 */

class Range(val rangeElementName: String, val gte: ElasticSearchPrimitive?, val gt: ElasticSearchPrimitive?,
            val lte: ElasticSearchPrimitive?, val lt: ElasticSearchPrimitive?, val boost: ElasticSearchNumber?)
    : ElasticSearchObject("range") {

    init {
        addChildren(*listOfNotNull(gte, lte, lt, gt, boost).toTypedArray())
    }


    /**
     * Nests every child under rangeElementName and keys each one by its own elementName. For
     * example, "age" with gte 10 and lte 20 gives {"age": {"gte": 10, "lte": 20}}.
     */
    override fun toJsonElement(): JsonObject {
        val jsonElement = JsonObject()
        jsonElement.add(rangeElementName, JsonObject().apply {
            // The children are written in the order addChildren stored them.
            children.forEach {
                add(it.elementName, it.toJsonElement())
            }
        })
        return jsonElement
    }
}
