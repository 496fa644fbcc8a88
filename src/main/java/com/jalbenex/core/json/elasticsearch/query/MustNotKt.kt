package com.jalbenex.core.json.elasticsearch.query

/**
 * Builds a [MustNotArray] whose clauses are added by [block].
 */
fun MustNotArray(block: MustNotArray.() -> Unit): MustNotArray = MustNotArray().apply(block)
