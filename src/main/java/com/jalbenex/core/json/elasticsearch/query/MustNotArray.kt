package com.jalbenex.core.json.elasticsearch.query

import app.strings.NativeHelper
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray

/**
 * The array form of [MustNot]: each child becomes one clause of the array.
 */
class MustNotArray() : ElasticSearchArray(NativeHelper.a(14550))
