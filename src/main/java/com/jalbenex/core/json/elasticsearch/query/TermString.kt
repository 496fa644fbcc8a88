package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchString

/**
 * Term: "term": "value"
 * @property [term] Word used to filter.
 * @property [value] Value that the [term] as to filter.
 */
class TermString(override val term: String, val value: String) : Term(term) {
    /**
     * Adds a child pairing the field name with the string value.
     */
    init {
        children.add(ElasticSearchString(term, value))
    }
}
