/*
 * Converts between a flag map and JSON object text, such as {"a":true} to a map with a set to
 * true; null text gives an empty map.
 */
package com.jalbenex.mobileshared.feature.flipping.local

import com.jalbenex.mobileshared.feature.flipping.model.FlippingMap
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun parseFlipping(data: String?): FlippingMap =
    data?.let {
        Json.decodeFromString<Map<String, Boolean>>(it)
    }?.let { FlippingMap(it) } ?: FlippingMap(emptyMap())

fun FlippingMap.encodeFlipping(): String = Json.encodeToString(map)
