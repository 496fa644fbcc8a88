package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray

/**
 * The array form of [Should]: each child becomes one clause of the array.
 */
class ShouldArray() : ElasticSearchArray(NativeHelper.a(24065))
