/*
 * Named leaf element holding a String, which it writes out as a Gson string primitive.
 */
package com.jalbenex.core.json.elasticsearch

import com.google.gson.JsonPrimitive

open class ElasticSearchString(override val elementName: String, val string: String) : ElasticSearchPrimitive(elementName) {
    override fun toJsonPrimitive(): JsonPrimitive = JsonPrimitive(string)
}
