/*
 * Declares an ElasticSearchObject with no own content, named by NativeHelper.a(9389).
 */
package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

class Must() : ElasticSearchObject(NativeHelper.a(9389))
