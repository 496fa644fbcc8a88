/*
 * Gson request body for enabling round-up, carrying the shared-account flag.
 */
package com.jalbenex.feature.onboardingsumeriaplus.data.network.dto

import com.google.gson.annotations.SerializedName

data class EnableRoundUpRequestDto(
    @SerializedName("shared_account_enabled")
    val isSharedAccountEnabled: Boolean
)
