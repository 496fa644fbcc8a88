/*
 * Gson reads an emitter record into nullable fields, maps "default_name" to defaultName, and nests
 * "account" as a HistoryEmitterAccountDto.
 */
package com.jalbenex.feature.history.network.dto.receipt

import com.google.gson.annotations.SerializedName

data class HistoryEmitterDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("default_name") val defaultName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("account") val account: HistoryEmitterAccountDto?,
)
