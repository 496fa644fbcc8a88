/*
 * Builds a query from a fresh builder; a null init yields the default query with no conditions and
 * paging at 0.
 */
package com.jalbenex.feature.history.model

import com.google.gson.JsonObject

internal fun buildQuery(init: (HistoryElasticSearchQueryBuilder.() -> HistoryElasticSearchQueryBuilder)?): JsonObject {
    val builder = HistoryElasticSearchQueryBuilder()
    init?.invoke(builder)
    return builder.build()
}
