/*
 * Array element whose key comes from O.a(19435) and whose items are its children.
 */
package com.jalbenex.core.json.elasticsearch.query

import com.jalbenex.core.json.elasticsearch.ElasticSearchArray
import app.strings.O

class AggsArray : ElasticSearchArray(O.a(19435))
