/*
 * Extension that appends a Terms filter with the given key and values to an element's children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

fun ElasticSearchElement.addTerms(key: String = "type", terms: List<String>) {
    children.add(Terms(key, terms))
}
