/*
 * Gson body holding only whether the user is blocked.
 */
package com.jalbenex.feature.roulette.view.domain.network.dto

import com.google.gson.annotations.SerializedName

data class RouletteOptStateDto(
    @SerializedName("blocked")
    val blocked: Boolean
)
