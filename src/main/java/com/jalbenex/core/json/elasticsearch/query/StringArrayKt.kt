/*
 * Appends a StringArray with the given name and values to the receiver's children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement

fun ElasticSearchElement.addStringArray(name: String, strings: List<String>) {
    children.add(StringArray(name, strings))
}
