/*
 * Declares an ElasticSearchArray with no own content, named by NativeHelper.a(15513).
 */
package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray

class Queries : ElasticSearchArray(NativeHelper.a(15513))
