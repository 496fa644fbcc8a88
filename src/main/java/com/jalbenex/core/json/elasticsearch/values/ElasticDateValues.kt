/*
 * Date-math strings for Elasticsearch ranges, where a trailing /M rounds to the month.
 */
package com.jalbenex.core.json.elasticsearch.values

enum class ElasticDateValues(val value: String) {
    NOW("now/M"),
    LAST_TWO_DAYS("now-2d"),
    LAST_YEAR("now-12M/M")
}
