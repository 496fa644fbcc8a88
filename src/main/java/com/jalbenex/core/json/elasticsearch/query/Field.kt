/*
 * String leaf that is always keyed "field", so addField("x") appends a leaf rendered as
 * "field":"x" inside an object parent.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement
import com.jalbenex.core.json.elasticsearch.ElasticSearchString

open class Field(val fieldValue: String) : ElasticSearchString("field", fieldValue)

fun ElasticSearchElement.addField(fieldValue: String) { children.add(Field(fieldValue)) }
