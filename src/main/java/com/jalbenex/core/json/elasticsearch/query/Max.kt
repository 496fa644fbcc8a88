/*
 * Object element whose key comes from O.a(11319) and whose members come from its children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import app.strings.O

class Max: ElasticSearchObject(O.a(11319))
