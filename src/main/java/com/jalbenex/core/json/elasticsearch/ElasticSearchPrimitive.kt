/*
 * Base for named leaf elements, which build their JSON through toJsonPrimitive. The add helpers
 * append a new leaf to any parent's children, and the create helpers turn a missing value into a
 * missing element.
 */
package com.jalbenex.core.json.elasticsearch

import com.google.gson.JsonPrimitive

abstract class ElasticSearchPrimitive(override val elementName: String) : ElasticSearchElement() {
    abstract fun toJsonPrimitive(): JsonPrimitive
    override fun toJsonElement(): JsonPrimitive = toJsonPrimitive()
}

fun ElasticSearchElement.addBool(elementName: String, bool: Boolean) { children.add(ElasticSearchBool(elementName, bool)) }
fun ElasticSearchElement.addNumber(elementName: String, number: Number) { children.add(ElasticSearchNumber(elementName, number)) }
fun ElasticSearchElement.addString(elementName: String, string: String) { children.add(ElasticSearchString(elementName, string)) }

/**
 * Returns null when number is null, so createNumber("x", null) yields no element and the caller
 * can skip the optional field.
 */
fun createNumber(elementName: String, number: Number?): ElasticSearchNumber? = if (number != null) ElasticSearchNumber(elementName, number) else null
fun createString(elementName: String, string: String?): ElasticSearchString? = if(string != null) ElasticSearchString(elementName, string) else null
