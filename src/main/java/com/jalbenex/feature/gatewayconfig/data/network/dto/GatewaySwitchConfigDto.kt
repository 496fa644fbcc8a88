/*
 * Holds the gateway switch flags as parsed by Gson from their JSON keys; each flag is nullable, so
 * an absent key stays null.
 */
package com.jalbenex.feature.gatewayconfig.data.network.dto

import com.google.gson.annotations.SerializedName

data class GatewaySwitchConfigDto(
    @SerializedName("enable_auth")
    var enableAuth: Boolean? = null,
    @SerializedName("enable_history")
    var history: Boolean? = null,
    @SerializedName("enable_login")
    var isLoginRevampEnabled: Boolean? = null,
    @SerializedName("mfp_mobile_checks")
    var hasMfpChecks: Boolean? = null,
)
