/*
 * Keeps the response's "account" object as an untyped org.json JSONObject.
 */
package com.jalbenex.feature.account.network.dto

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class UpdateAccountResponseDto(
    @SerializedName("account")
    val account: JSONObject,
)
