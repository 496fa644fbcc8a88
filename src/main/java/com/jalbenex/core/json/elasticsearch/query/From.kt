/*
 * Number leaf holding an Int under a key from O.a(8399), and addFrom appends one to any parent.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchElement
import com.jalbenex.core.json.elasticsearch.ElasticSearchNumber
import app.strings.O

class From(from: Int) : ElasticSearchNumber(O.a(8399), from)

fun ElasticSearchElement.addFrom(from: Int) { children.add(From(from)) }
