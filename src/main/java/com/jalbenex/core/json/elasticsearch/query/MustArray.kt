package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray

/**
 * The array form of [Must]: each child becomes one clause of the array.
 */
class MustArray() : ElasticSearchArray(NativeHelper.a(9389))
