/*
 * Named leaf element holding a Number, which it writes out as a Gson number primitive.
 */
package com.jalbenex.core.json.elasticsearch

import com.google.gson.JsonPrimitive

open class ElasticSearchNumber(override val elementName: String, val number: Number) : ElasticSearchPrimitive(elementName) {
    override fun toJsonPrimitive(): JsonPrimitive = JsonPrimitive(number)
}
