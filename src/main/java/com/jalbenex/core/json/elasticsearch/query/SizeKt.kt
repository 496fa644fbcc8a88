/*
 * Appends a Size element holding the given count to the receiver's children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

fun ElasticSearchElement.addSize(size: Int) {
    children.add(Size(size))
}
