/*
 * Gson-mapped group of four required strings, each bound to a snake_case key, none of them
 * nullable in Kotlin.
 */
package com.jalbenex.feature.lydiacard.network.dto

import com.google.gson.annotations.SerializedName

data class RequestDigitizationDto(
        @SerializedName("device_type") val deviceType: String,
        @SerializedName("provisioning_app_version") val provisioningAppVersion: String,
        @SerializedName("wallet_account_id") val walletAccountId: String,
        @SerializedName("device_id") val deviceId: String
)
