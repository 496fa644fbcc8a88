/*
 * Appends a MultiMatch to the receiver's children, with the operator defaulting to "or".
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

fun ElasticSearchElement.addMultiMatch(query: String, fields: List<String>, operator: String = "or") {
    children.add(MultiMatch(query, fields, operator))
}
