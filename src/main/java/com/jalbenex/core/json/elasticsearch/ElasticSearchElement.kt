package com.jalbenex.core.json.elasticsearch

import com.google.gson.JsonElement

abstract class ElasticSearchElement {
    abstract val elementName: String
    // Inline elements are added to an array as they are, without a wrapping named object
    open val isInline: Boolean = false
    abstract fun toJsonElement(): JsonElement
    /**
     * Children serialize in insertion order. Duplicate names are kept in this list.
     */
    val children: MutableList<ElasticSearchElement> = mutableListOf()
}

/**
 * Children are appended in argument order. A call with no arguments changes nothing.
 */
fun ElasticSearchElement.addChildren(vararg elementList: ElasticSearchElement) {
    for (child in elementList)
        children.add(child)
}
