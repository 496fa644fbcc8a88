/*
 * Appends a Regexp for the given field and pattern to the receiver's children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

fun ElasticSearchElement.addRegexp(fieldName: String, regexp: String) {
    children.add(Regexp(fieldName, regexp))
}
