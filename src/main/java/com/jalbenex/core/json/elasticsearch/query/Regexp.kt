/*
 * Builds a regexp object holding one string child that maps the field name to the pattern.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchString

class Regexp(fieldName: String, regexp: String) : ElasticSearchObject("regexp") {

    init {
        children.add(ElasticSearchString(fieldName, regexp))
    }
}
