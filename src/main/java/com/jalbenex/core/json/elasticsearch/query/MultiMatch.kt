/*
 * Builds the JSON body of a multi_match query. toJsonElement writes the query text, then a JSON
 * array of every field name in list order, then the operator string exactly as given, with no
 * check of the operator.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

class MultiMatch(val query: String, val fields: List<String>, val operator: String) : ElasticSearchObject("multi_match") {
    /**
     * {
     *      "multi_match": {
     *          "query": "Example Store Ltd",
     *          "fields": [
     *          "bankAccount.bankName",
     *          "name"   ],
     *          "operator": "and"
     *       }
     * }
     */

    override fun toJsonElement(): JsonObject {
        val jsonElement = JsonObject()
        jsonElement.addProperty("query", query)

        val jsonArray = JsonArray()
        fields.forEach {
            jsonArray.add(it)
        }
        // An empty fields list still writes an empty array under "fields" rather than leaving the
        // key out.
        jsonElement.add("fields", jsonArray)
        jsonElement.addProperty("operator", operator)

        return jsonElement
    }


}
