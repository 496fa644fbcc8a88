/*
 * Holds a rejected login's error body; the repository reads code and remainingTries.
 */
package com.jalbenex.feature.login.revamp.network.dto

import com.google.gson.annotations.SerializedName

data class LoginRevampErrorDto(
    @SerializedName("code") var code: String?,
    @SerializedName("message") var message: String?,
    @SerializedName("remaining_tries") var remainingTries: String?
)
