/*
 * Keeps the request detail as an untyped JsonObject, so callers read each field by its key.
 */
package com.jalbenex.feature.pendingtransfer.network.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RequestDetailDto(
    @SerializedName("request")
    var request: JsonObject? = null
)
