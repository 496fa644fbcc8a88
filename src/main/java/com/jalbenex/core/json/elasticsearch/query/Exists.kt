/*
 * Object named "exists" that holds exactly one Field child, so addExists("x") appends
 * "exists":{"field":"x"} to the parent.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

class Exists(val fieldName: String) : ElasticSearchObject("exists") {
    init { children.add(Field(fieldName)) }
}

fun ElasticSearchElement.addExists(fieldName: String) { children.add(Exists(fieldName)) }
