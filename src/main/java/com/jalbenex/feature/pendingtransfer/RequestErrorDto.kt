/*
 * Gson error body; a missing "message" field leaves message null rather than empty.
 */
package com.jalbenex.feature.pendingtransfer

import com.google.gson.annotations.SerializedName

data class RequestErrorDto(
    @SerializedName("message")
    var message: String? = null
)
