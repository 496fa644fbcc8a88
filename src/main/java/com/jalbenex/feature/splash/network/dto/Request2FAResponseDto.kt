/*
 * Carries the unique_id value Gson reads from JSON; toString wraps it between a natively decoded
 * prefix and a closing parenthesis.
 */
package com.jalbenex.feature.splash.network.dto

import com.google.gson.annotations.SerializedName
import app.strings.NativeHelper

data class Request2FAResponseDto(
    @SerializedName("unique_id")
    val uniqueId: String
) {

    override fun toString(): String = NativeHelper.decode(4549) + uniqueId + ")"
}
