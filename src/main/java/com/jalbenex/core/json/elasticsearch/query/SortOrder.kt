/*
 * Sort directions, each holding the lowercase string written into the query.
 */
package com.jalbenex.core.json.elasticsearch.query

enum class SortOrder(val type: String) {
    ASC("asc"),
    DESC("desc")
}
