/*
 * Declares an ElasticSearchArray with no own content, named by NativeHelper.a(4200).
 */
package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray

class PostFilters : ElasticSearchArray(NativeHelper.a(4200))
