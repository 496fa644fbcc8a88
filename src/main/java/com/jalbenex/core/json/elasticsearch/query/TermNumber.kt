package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchNumber

/**
 * Term: "term": value
 * @property [term] Word used to filter.
 * @property [value] Value that the [term] as to filter.
 */
class TermNumber(override val term: String, val value: Number) : Term(term) {
    /**
     * Adds a child pairing the field name with the numeric value.
     */
    init {
        children.add(ElasticSearchNumber(term, value))
    }
}
