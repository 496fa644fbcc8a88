/*
 * Object element whose key comes from O.a(12848) and whose members come from its children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import app.strings.O

class Bool : ElasticSearchObject(O.a(12848))
