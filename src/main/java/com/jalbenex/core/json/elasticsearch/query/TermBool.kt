/*
 * A term clause whose single child is a boolean element named by term.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchBool

class TermBool(override val term: String, val value: Boolean) : Term(term) {

    init {
        children.add(ElasticSearchBool(term, value))
    }
}
