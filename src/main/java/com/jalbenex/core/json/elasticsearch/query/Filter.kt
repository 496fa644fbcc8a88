/*
 * Object element whose key comes from O.a(8357) and whose members come from its children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import app.strings.O

class Filter : ElasticSearchObject(O.a(8357))
