package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

/**
 * A value that is not a String, Number or Boolean adds a MustTerm with no term inside.
 */
fun ElasticSearchElement.addMustTerm(term: String, value: Any) {
    children.add(MustTerm(term, value))
}

/**
 * Builds a [MustArray] whose clauses are added by [block].
 */
fun MustArray(block: MustArray.() -> Unit): MustArray = MustArray().apply(block)
