/*
 * Parses an error JSON object once, in init, into an error string and a value array.
 */
package com.jalbenex.feature.bankconnect.tink.network

import com.google.gson.JsonObject

class TinkPaymentRequestErrorDto(
        json : JsonObject
) {
    val error: String
    val value: Array<String>

    init{
        // A missing error key makes json["error"] null, so asString throws here.
        this.error = json["error"].asString
        // For example, a missing key gives an empty array, "x" gives ["x"], and ["a", " "] gives
        // ["a"].
        this.value = when {
            !json.has("value") -> arrayOf()
            // blank entries of a value array are dropped
            json["value"].isJsonArray -> json["value"].asJsonArray.mapNotNull { it.asString?.takeIf { entry -> entry.isNotBlank() } }.toTypedArray()
            else -> arrayOf(json["value"].asString)
        }
    }

}
