/*
 * Declares an ElasticSearchObject with no own content, named by NativeHelper.a(764).
 */
package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

class Query() : ElasticSearchObject(NativeHelper.a(764))
