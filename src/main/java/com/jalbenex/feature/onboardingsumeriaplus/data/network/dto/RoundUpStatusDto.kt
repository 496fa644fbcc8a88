/*
 * Gson model of the round-up status reply: whether round-up and its shared-account option are on.
 */
package com.jalbenex.feature.onboardingsumeriaplus.data.network.dto

import com.google.gson.annotations.SerializedName

data class RoundUpStatusDto(
    @SerializedName("enabled")
    val isEnabled: Boolean,

    @SerializedName("shared_account_enabled")
    val isSharedAccountEnabled: Boolean,
)
