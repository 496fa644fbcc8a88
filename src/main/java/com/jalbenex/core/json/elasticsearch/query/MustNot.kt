/*
 * Declares an ElasticSearchObject with no own content, named by NativeHelper.a(14550).
 */
package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject

class MustNot() : ElasticSearchObject(NativeHelper.a(14550))
