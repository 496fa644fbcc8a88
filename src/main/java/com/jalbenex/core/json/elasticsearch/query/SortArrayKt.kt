/*
 * Wraps a single Sort in a one-entry SortArray and appends that array.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

fun ElasticSearchElement.addSort(sort: Sort) {
    val sortList = listOf(sort)
    children.add(SortArray(sortList))
}
