/*
 * Renders an element as a Gson JsonObject that has one member per child, keyed by the child's
 * elementName. The isInline flag only matters when this object sits inside an array, and
 * collectChildren merges the children of several objects into one array.
 */
package com.jalbenex.core.json.elasticsearch

import com.google.gson.JsonObject

open class ElasticSearchObject(override val elementName: String, shouldInlineJsonElements: Boolean = false): ElasticSearchElement() {
    override val isInline: Boolean = shouldInlineJsonElements

    override fun toJsonElement(): JsonObject {
        val jsonObject = JsonObject()
        for (child in children) {
            // Gson replaces a member whose key is already present, so a later child with the same
            // name overwrites an earlier one.
            jsonObject.add(child.elementName, child.toJsonElement())
        }

        return jsonObject
    }
}

/**
 * Children are copied in list order, and the resulting array can be spread into
 * addChildren(*result).
 */
fun List<ElasticSearchObject>.collectChildren(): Array<ElasticSearchElement> {
    val result: MutableList<ElasticSearchElement> = mutableListOf()

    for (item in this) {
        result.addAll(item.children)
    }

    return result.toTypedArray()
}
