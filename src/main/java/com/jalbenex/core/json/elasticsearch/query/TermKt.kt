/*
 * Shortcuts that append a TermNumber, TermString or TermBool straight to the receiver's children,
 * without the must wrapper that addMustTerm adds.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

fun ElasticSearchElement.addTermNumber(term: String, value: Number) {
    children.add(TermNumber(term, value))
}

fun ElasticSearchElement.addTermString(term: String, value: String) {
    children.add(TermString(term, value))
}

fun ElasticSearchElement.addTermBool(term: String, value: Boolean) {
    children.add(TermBool(term, value))
}
