/*
 * Gson model of one bank node; banks can nest child nodes recursively, and either banks or
 * providers may be null.
 */
package com.jalbenex.feature.bankconnect.network.dto

import com.google.gson.annotations.SerializedName

data class BankConnectDto(
    @SerializedName("banks")
    val banks: List<BankConnectDto>?,
    @SerializedName("color")
    val color: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("providers")
    val providers: ProvidersDto?
)
