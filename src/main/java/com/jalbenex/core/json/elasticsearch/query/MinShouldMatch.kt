/*
 * Number leaf holding an Int under a key from O.a(5434), and addMinShouldMatch(2) appends one
 * holding 2 to the parent.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement
import com.jalbenex.core.json.elasticsearch.ElasticSearchNumber
import app.strings.O

class MinShouldMatch(val min: Int) : ElasticSearchNumber(O.a(5434), min)

fun ElasticSearchElement.addMinShouldMatch(min: Int) { children.add(MinShouldMatch(min)) }
