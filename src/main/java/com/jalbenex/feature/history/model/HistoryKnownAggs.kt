/*
 * Wraps the raw known-aggregates JSON object and defaults to an empty one.
 */
package com.jalbenex.feature.history.model

import com.google.gson.JsonObject

data class HistoryKnownAggs(
    val knownAggsJson: JsonObject = JsonObject()
)
