/*
 * Gson-serialized body for device registration; application defaults to "p2p" and type to null
 * unless set.
 */
package com.jalbenex.feature.pushnotification.data.network.dto

import com.google.gson.annotations.SerializedName

data class RegisterDeviceForPushDto(
    @SerializedName("token")
    val token: String,
    @SerializedName("application")
    val application: String = "p2p",
    @SerializedName("type")
    val type: String? = null
)
