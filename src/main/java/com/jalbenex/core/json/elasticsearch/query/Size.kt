/*
 * A numeric element that holds size, named by NativeHelper.a(25057).
 */
package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchNumber

class Size(size: Int) : ElasticSearchNumber(NativeHelper.a(25057), size)
