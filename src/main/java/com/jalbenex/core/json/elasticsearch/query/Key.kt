/*
 * String leaf that is always keyed "key", so addKey("x") appends a leaf rendered as "key":"x"
 * inside an object parent.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement
import com.jalbenex.core.json.elasticsearch.ElasticSearchString

class Key(value: String): ElasticSearchString("key", value)

fun ElasticSearchElement.addKey(value: String) { children.add(Key(value)) }
