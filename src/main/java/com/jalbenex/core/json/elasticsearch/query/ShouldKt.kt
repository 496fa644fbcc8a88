package com.jalbenex.core.json.elasticsearch.query

/**
 * Builds a [ShouldArray] whose clauses are added by [block].
 */
fun ShouldArray(block: ShouldArray.() -> Unit): ShouldArray = ShouldArray().apply(block)
