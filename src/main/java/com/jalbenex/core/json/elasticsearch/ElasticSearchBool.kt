/*
 * Named leaf element holding a Boolean, which it writes out as a Gson boolean primitive.
 */
package com.jalbenex.core.json.elasticsearch

import com.google.gson.JsonPrimitive

open class ElasticSearchBool(override val elementName: String, val bool: Boolean) : ElasticSearchPrimitive(elementName) {
    override fun toJsonPrimitive(): JsonPrimitive = JsonPrimitive(bool)
}
